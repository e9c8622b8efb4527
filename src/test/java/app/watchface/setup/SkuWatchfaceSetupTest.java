/*
 * Robolectric tests for how the device SKU settings decide which watch faces are enabled and which
 * face is the default. Each case writes device_color, device_edition and related keys into
 * Settings.Global. It then runs SkuWatchfaceSetup, or lets the app start run it, and compares
 * WearHost's enabled list with the SKU's own faces plus the COMMON set. The FOREIGN package is
 * installed before every test so that its enabled state can be checked.
 */
package app.watchface.setup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.torsazo.host.WearHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SkuWatchfaceSetupTest {
    /**
     * Package that holds the wrapper faces; the tests read its application enabled setting.
     */
    private static final String FOREIGN = "com.cotwf.torsazo.fc";
    private static final String[] COMMON = {"WeatherWatchFace", "MarbleWatchFace", "TicClassicBlack",
            "ForgingGoldWatchface", "PointerWatchfaceService", "BluesWatchfaceService", "RubyHeartWatchFace"};
    /**
     * Faces shared by the SILVER and BLACK SKUs. with() places them after each SKU's own faces,
     * whose first entry is the default.
     */
    private static final String[] SPORTY = {"ForgedGoldBlackWatchFace", "PlayboyWatchFace", "LedWatchFace",
            "ReinWatchFace", "GuardianWatchface", "ColorfulAwWatchface", "MechElecWatchFace", "SilentWatchFace"};

    private final Context app = RuntimeEnvironment.getApplication();
    private final PackageManager pm = app.getPackageManager();

    /**
     * Runs before each test, because the enabled-state assertions need the package installed in
     * the shadow package manager.
     */
    @Before
    public void installWrapperPackage() {
        PackageInfo info = new PackageInfo();
        info.packageName = FOREIGN;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = FOREIGN;
        shadowOf(pm).installPackage(info);
    }

    @Test
    public void eachSkuEnablesItsFacesTheCommonOnesAndItsDefault() {
        // GOLDEN plus lists its faces directly, without the SPORTY set. CreamSpaceWatchFace comes
        // first, so it is the expected default.
        check("GOLDEN", "plus", "CreamSpaceWatchFace", "BloomWatchFace", "ForgedGoldWatchFace", "FloweringWatchFace",
                "FlamingoWatchFace", "LoveWatchFace", "MissPinkWatchFace", "PlumFlowersWatchFace",
                "HeartToHeartWatchface", "SilverWatchFace", "ElegantGoldWatchFace", "AnniversaryWatchFace");
        check("SILVER", "", with(SPORTY, "SungDuWhiteWatchFace", "AnniversaryWatchFace"));
        // The anniversary edition leaves its anniversary face off.
        check("BLACK", "anniversary", with(SPORTY, "SungDuWatchFace"));
        // Without the wrapper setting, setup leaves the FOREIGN package disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getApplicationEnabledSetting(FOREIGN));
    }

    @Test
    public void theAppStartWaitsForProvisioning() {
        set("device_color", "SILVER");
        set("device_edition", "plus");
        // Idling the main looper runs any work the app start posted. With device_provisioned
        // unset, no faces are enabled yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(WearHost.faces(app, false).isEmpty());

        set("device_provisioned", "1");
        // Once device_provisioned is 1, idling again lets the deferred setup run. The SILVER plus
        // set then also includes WhiteSpaceWatchFace, which the empty-edition SILVER case lacks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected(with(SPORTY, "WhiteSpaceWatchFace", "SungDuWhiteWatchFace", "AnniversaryWatchFace")),
                new HashSet<>(WearHost.faces(app, true)));
    }

    @Test
    public void wrapperFacesKeepTheOtherPackage() {
        set("device_color", "GOLDEN");
        set("device_wrapper_watchfaces", "1");
        SkuWatchfaceSetup setup = new SkuWatchfaceSetup();
        setup.applyWatchfaceSetup(app);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getApplicationEnabledSetting(FOREIGN));
        // With device_wrapper_watchfaces set to 1, the default component points into the FOREIGN
        // package instead of a face service in this app.
        assertEquals(FOREIGN + "/com.cotwf.watchfaceplatform.wrapper.instance.Watch3",
                setup.getDefaultComponent(app).flattenToString());
    }

    /** The first face is the SKU's default. */
    private void check(String color, String edition, String... own) {
        set("device_color", color);
        set("device_edition", edition);
        SkuWatchfaceSetup setup = new SkuWatchfaceSetup();
        setup.applyWatchfaceSetup(app);
        List<String> enabled = WearHost.faces(app, true);
        // Comparing as sets ignores order, and the color serves as the failure message.
        assertEquals(color, expected(own), new HashSet<>(enabled));
        // own[0] is the expected default, named as a class in the face service package.
        assertEquals(color, "com.torsazo.ticwear.watchface.service." + own[0], setup.getDefaultComponent(app).getClassName());
    }

    /**
     * Puts first before rest. For example, with(SPORTY, "X") starts with X, which check() then
     * expects as the default.
     */
    private static String[] with(String[] rest, String... first) {
        return Stream.concat(Stream.of(first), Stream.of(rest)).toArray(String[]::new);
    }

    /**
     * Returns the union of own and COMMON, so a face listed in both appears once.
     */
    private static Set<String> expected(String... own) {
        return Stream.concat(Stream.of(own), Stream.of(COMMON)).collect(Collectors.toSet());
    }

    /**
     * Writes a string into Settings.Global, where the SKU keys are read from.
     */
    private void set(String key, String value) {
        Settings.Global.putString(app.getContentResolver(), key, value);
    }
}
