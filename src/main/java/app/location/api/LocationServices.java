/*
 * Exposes the location API as static singletons: a key plus the client factory form the Api
 * handle, beside settings and proxy implementations.
 */
package app.location.api;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.location.internal.LocationClient;
import com.torsazo.android.location.internal.LocationProxy;
import com.torsazo.android.location.internal.LocationProxyImpl;
import com.torsazo.android.location.internal.SettingsApiImpl;

public class LocationServices {
    public static final Api.Key<LocationClient> API_KEY = new Api.Key<>("LocationServices.API");
    private static final Api.ClientFactory<LocationClient> FACTORY = new LocationClientFactory();
    /**
     * Stays below FACTORY and API_KEY because static fields initialize in textual order; above
     * them, both would still be null here.
     */
    public static final Api API = new Api(FACTORY, API_KEY);
    public static final SettingsApi SETTINGS_API = new SettingsApiImpl();
    public static final LocationProxy LOCATION_PROXY = new LocationProxyImpl();

}
