package app.location.api;

import com.torsazo.android.location.internal.h;
import com.torsazo.android.location.internal.j;
import com.torsazo.android.location.internal.k;

public class LocationServices {
    /**
     * Declared before API because static fields initialize in text order; moving API above this
     * line would hand it a null key.
     */
    public static final com.torsazo.android.common.api.a_2.c_2<h> API_KEY = new com.torsazo.android.common.api.a_2.c_2<>("LocationServices.API");
    private static final com.torsazo.android.common.api.a_2.a_3<h> FACTORY = new LocationClientFactory();
    /**
     * Must stay below FACTORY and API_KEY so that both are already set when this runs during class
     * initialization.
     */
    public static final com.torsazo.android.common.api.a_2 API = new com.torsazo.android.common.api.a_2(FACTORY, API_KEY);
    public static final SettingsApi SETTINGS_API = new com.torsazo.android.common.b.b.c_2();
    public static final j LOCATION_PROXY = new k();

}
