/*
 * Persists the per-face style choices for the watch faces, plus a fuse theme string and a last
 * heart-rate value and time, in one private SharedPreferences file, each under its own key. Every
 * getter reads its key and falls back to a default only when nothing was stored. That default is a
 * literal (0, or 2 for the sporter face), a value the caller passes, or a value read from a style
 * configuration activity. Every setter writes through an editor with apply(), so the in-memory
 * copy changes at once and the disk write happens later. The getters and setters share no state
 * beyond this file.
 */
package watchface.config.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.torsazo.ticwear.watchface.config.AtomConfigActivity;
import com.torsazo.ticwear.watchface.config.CoolManStyleActivity;
import com.torsazo.ticwear.watchface.config.GeometryConfigActivity;
import com.torsazo.ticwear.watchface.config.HarmonyStyleConfigActivity;
import com.torsazo.ticwear.watchface.config.PetalConfigActivity;
import com.torsazo.ticwear.watchface.config.SungDuConfigActivity;
import com.torsazo.ticwear.watchface.config.WanderStyleConfigActivity;

public class StylePrefs {
    /**
     * All keys live in this one file, opened in private mode. Renaming the file or any key string
     * below makes previously saved choices unreadable, and the getters return their defaults
     * again.
     */
    private static final String PREFERENCE_FILE_NAME = "watchface_center";
    private static final String KEY_SPORTER_STYLE_INDEX = "key_sporter_style_index";
    /**
     * The persisted string, not the constant's name, identifies the entry, and several strings
     * leave out the "style" part of their constant names. Changing a string orphans values already
     * saved under it.
     */
    private static final String KEY_SPOTTED_STYLE_INDEX = "key_spotted_index";
    private static final String KEY_WANDER_STYLE_INDEX = "key_wander_index";
    private static final String KEY_FANTASY_STYLE_INDEX = "key_fantasy_index";
    private static final String KEY_ATOM_STYLE_INDEX = "key_atom_index";
    private static final String KEY_CLASSIC_STYLE_INDEX = "key_classic_index";
    private static final String KEY_AW_COLORFUL_STYLE_INDEX = "key_aw_colorful_style_index";
    private static final String KEY_CUBE_STYLE_INDEX = "key_cube_index";
    /**
     * The only key holding a String rather than a number; it is read and written only by
     * getFuseTheme and setFuseTheme.
     */
    private static final String KEY_FUSE_THEME = "key_fuse_theme";
    private static final String KEY_GEOMETRY_STYLE_INDEX = "key_geometry_index";
    private static final String KEY_GOLD_WING_STYLE_INDEX = "key_gold_wing_index";
    private static final String KEY_HARMONY_STYLE_INDEX = "key_harmony_index";
    private static final String KEY_LED_STYLE_INDEX = "key_led_index";
    /**
     * These two keys are written here but not read back in this class. The value goes in as an int
     * and the time as a long, so a reader must use the matching getInt and getLong, or the
     * platform throws ClassCastException.
     */
    private static final String HEART_RATE_LAST_VALUE = "last_heart_rate_value";
    private static final String HEART_RATE_LAST_MONITOR_TIME = "last_heart_rate_monitor_time";
    private static final String KEY_MISS_PINK_STYLE_INDEX = "key_miss_pink_index";
    private static final String KEY_MARBLE_STYLE_INDEX = "key_marble_index";
    private static final String KEY_MODERN_STYLE_INDEX = "key_modern_index";
    private static final String KEY_NPC_LOTUS_STYLE_INDEX = "key_npc_lotus_index";
    private static final String KEY_PEARL_STYLE_INDEX = "key_pearl_index";
    private static final String KEY_PLUM_FLOWERS_STYLE_INDEX = "key_plum_flowers_index";
    private static final String KEY_PETAL_STYLE_INDEX = "key_petal_index";
    private static final String KEY_RORAN_STYLE_INDEX = "key_roran_index";
    private static final String KEY_RUBY_HEART_STYLE_INDEX = "key_ruby_heart_index";
    private static final String KEY_SHADOW_STYLE_INDEX = "key_shadow_index";
    private static final String KEY_SUNGDU_STYLE_INDEX = "key_sungdu_index";
    private static final String KEY_AW_STYLE_INDEX = "key_aw_style_index";
    private static final String KEY_COOLMAN_STYLE_INDEX = "key_cool_man_index";
    private static final String KEY_GUARDIAN_STYLE_INDEX = "key_guardian_index";
    private static final String KEY_HEART_TO_HEART_STYLE_INDEX = "key_heart_to_heart_index";
    private static final String KEY_LIGHTSENSATION_STYLE_INDEX = "key_lightsensation_index";
    /**
     * The mottle face keeps its hour and minute indices under separate keys, so setting one leaves
     * the other untouched.
     */
    private static final String KEY_MOTTLE_HOUR_STYLE_INDEX = "key_mottle_hour_index";
    private static final String KEY_MOTTLE_MINUTE_STYLE_INDEX = "key_mottle_minute_index";

    /**
     * Falls back to 2 rather than 0. On a fresh file this returns 2; after
     * setSporterStyleIndex(context, 0) it returns 0, because a stored value always wins over the
     * default.
     */
    public static int getSporterStyleIndex(Context context) {
        return getPreferences(context).getInt(KEY_SPORTER_STYLE_INDEX, 2);
    }

    /**
     * Zero is both the fallback and a storable choice, so a caller cannot tell "never set" from
     * "set to 0". The same holds for every getter below whose default is 0.
     */
    public static int getSpottedIndex(Context context) {
        return getPreferences(context).getInt(KEY_SPOTTED_STYLE_INDEX, 0);
    }

    /**
     * apply() updates the shared in-memory map before it returns. A following getSporterStyleIndex
     * in the same process therefore sees the new value even though the disk write is asynchronous.
     */
    public static void setSporterStyleIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_SPORTER_STYLE_INDEX, styleIndex).apply();
    }

    /**
     * The fallback comes from WanderStyleConfigActivity.getCurrentIndex(). Java evaluates that
     * argument before getInt on every call, even when a stored value exists and the fallback is
     * thrown away.
     */
    public static int getWanderIndex(Context context) {
        return getPreferences(context).getInt(KEY_WANDER_STYLE_INDEX, WanderStyleConfigActivity.getCurrentIndex());
    }

    /**
     * Each accessor reopens the file by name. Within a process the platform returns the same
     * cached SharedPreferences object for the same name, so all methods here read and write one
     * shared map.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setWanderIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_WANDER_STYLE_INDEX, styleIndex).apply();
    }

    /**
     * The caller chooses the default here. While the key is unset, two callers passing different
     * defaults get different answers; once setFantasyIndex has stored a value, both get that
     * value.
     */
    public static int getFantasyIndex(Context context, int defValue) {
        return getPreferences(context).getInt(KEY_FANTASY_STYLE_INDEX, defValue);
    }

    public static void setAtomIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_ATOM_STYLE_INDEX, styleIndex).apply();
    }

    public static int getClassicIndex(Context context) {
        return getPreferences(context).getInt(KEY_CLASSIC_STYLE_INDEX, 0);
    }

    public static void setClassicIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_CLASSIC_STYLE_INDEX, styleIndex).apply();
    }

    public static void setAwColorfulStyleIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_AW_COLORFUL_STYLE_INDEX, styleIndex).apply();
    }

    public static int getCubeIndex(Context context) {
        return getPreferences(context).getInt(KEY_CUBE_STYLE_INDEX, 0);
    }

    public static String getFuseTheme(Context context) {
        return getPreferences(context).getString(KEY_FUSE_THEME, "");
    }

    /**
     * Until setGeometryIndex stores a value, the result is whatever
     * GeometryConfigActivity.getDefaultStyleIndex() returns at call time. After that, the static
     * default no longer affects the result.
     */
    public static int getGeometryIndex(Context context) {
        return getPreferences(context).getInt(KEY_GEOMETRY_STYLE_INDEX, GeometryConfigActivity.getDefaultStyleIndex());
    }

    public static void setGeometryIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_GEOMETRY_STYLE_INDEX, styleIndex).apply();
    }

    public static void setGoldWingIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_GOLD_WING_STYLE_INDEX, styleIndex).apply();
    }

    public static int getHarmonyIndex(Context context) {
        // Same pattern as geometry: HarmonyStyleConfigActivity.getDefaultStyleIndex() decides the
        // result only while the harmony key is absent.
        return getPreferences(context).getInt(KEY_HARMONY_STYLE_INDEX, HarmonyStyleConfigActivity.getDefaultStyleIndex());
    }

    public static void setHarmonyIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_HARMONY_STYLE_INDEX, styleIndex).apply();
    }

    public static int getLedIndex(Context context) {
        return getPreferences(context).getInt(KEY_LED_STYLE_INDEX, 0);
    }

    /**
     * Stores the reading as an int under the heart-rate value key, replacing any earlier value.
     */
    public static void setLastHeartRateValue(Context context, int heartRate) {
        getPreferences(context).edit().putInt(HEART_RATE_LAST_VALUE, heartRate).apply();
    }

    public static void setLedIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_LED_STYLE_INDEX, styleIndex).apply();
    }

    public static int getMissPinkIndex(Context context) {
        return getPreferences(context).getInt(KEY_MISS_PINK_STYLE_INDEX, 0);
    }

    public static void setMarbleIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_MARBLE_STYLE_INDEX, styleIndex).apply();
    }

    public static void setMissPinkIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_MISS_PINK_STYLE_INDEX, styleIndex).apply();
    }

    public static void setModernIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_MODERN_STYLE_INDEX, styleIndex).apply();
    }

    public static int getNpcLotusIndex(Context context) {
        return getPreferences(context).getInt(KEY_NPC_LOTUS_STYLE_INDEX, 0);
    }

    public static int getPearlIndex(Context context) {
        return getPreferences(context).getInt(KEY_PEARL_STYLE_INDEX, 0);
    }

    public static void setNpcLotusIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_NPC_LOTUS_STYLE_INDEX, styleIndex).apply();
    }

    public static int getPlumFlowersIndex(Context context) {
        return getPreferences(context).getInt(KEY_PLUM_FLOWERS_STYLE_INDEX, 0);
    }

    public static void setPetalIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_PETAL_STYLE_INDEX, styleIndex).apply();
    }

    public static void setPlumFlowersIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_PLUM_FLOWERS_STYLE_INDEX, styleIndex).apply();
    }

    public static void setRoranIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_RORAN_STYLE_INDEX, styleIndex).apply();
    }

    public static void setRubyHeartIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_RUBY_HEART_STYLE_INDEX, styleIndex).apply();
    }

    public static void setShadowIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_SHADOW_STYLE_INDEX, styleIndex).apply();
    }

    public static int getSungduIndex(Context context) {
        // Unlike the other style getters, the fallback is SungDuConfigActivity.getColorIndex(), so
        // an unset key yields that method's current answer.
        return getPreferences(context).getInt(KEY_SUNGDU_STYLE_INDEX, SungDuConfigActivity.getColorIndex());
    }

    public static void setSpottedIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_SPOTTED_STYLE_INDEX, styleIndex).apply();
    }

    public static void setSungduIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_SUNGDU_STYLE_INDEX, styleIndex).apply();
    }

    /**
     * Saved with putLong, so a millisecond timestamp keeps its full range instead of being cut to
     * an int.
     */
    public static void setLastHeartRateMonitorTime(Context context, long time) {
        getPreferences(context).edit().putLong(HEART_RATE_LAST_MONITOR_TIME, time).apply();
    }

    public static int getAwStyleIndex(Context context) {
        return getPreferences(context).getInt(KEY_AW_STYLE_INDEX, 0);
    }

    public static void setAwStyleIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_AW_STYLE_INDEX, styleIndex).apply();
    }

    public static int getAwColorfulStyleIndex(Context context) {
        return getPreferences(context).getInt(KEY_AW_COLORFUL_STYLE_INDEX, 0);
    }

    public static int getCoolManIndex(Context context) {
        // The fallback is CoolManStyleActivity.getDefaultStyleIndex(), used only while no cool-man
        // index has been saved.
        return getPreferences(context).getInt(KEY_COOLMAN_STYLE_INDEX, CoolManStyleActivity.getDefaultStyleIndex());
    }

    public static void setCoolManIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_COOLMAN_STYLE_INDEX, styleIndex).apply();
    }

    public static void setCubeIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_CUBE_STYLE_INDEX, styleIndex).apply();
    }

    public static void setFantasyIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_FANTASY_STYLE_INDEX, styleIndex).apply();
    }

    public static int getGoldWingIndex(Context context) {
        return getPreferences(context).getInt(KEY_GOLD_WING_STYLE_INDEX, 0);
    }

    public static int getGuardianIndex(Context context) {
        return getPreferences(context).getInt(KEY_GUARDIAN_STYLE_INDEX, 0);
    }

    public static void setGuardianIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_GUARDIAN_STYLE_INDEX, styleIndex).apply();
    }

    public static int getHeartToHeartIndex(Context context) {
        return getPreferences(context).getInt(KEY_HEART_TO_HEART_STYLE_INDEX, 0);
    }

    public static void setHeartToHeartIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_HEART_TO_HEART_STYLE_INDEX, styleIndex).apply();
    }

    public static int getLightSensationIndex(Context context) {
        return getPreferences(context).getInt(KEY_LIGHTSENSATION_STYLE_INDEX, 0);
    }

    public static int getMarbleIndex(Context context) {
        return getPreferences(context).getInt(KEY_MARBLE_STYLE_INDEX, 0);
    }

    public static void setLightSensationIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_LIGHTSENSATION_STYLE_INDEX, styleIndex).apply();
    }

    public static int getModernIndex(Context context) {
        return getPreferences(context).getInt(KEY_MODERN_STYLE_INDEX, 0);
    }

    public static int getMottleHourIndex(Context context) {
        return getPreferences(context).getInt(KEY_MOTTLE_HOUR_STYLE_INDEX, 0);
    }

    public static int getMottleMinuteIndex(Context context) {
        return getPreferences(context).getInt(KEY_MOTTLE_MINUTE_STYLE_INDEX, 0);
    }

    public static void setMottleHourIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_MOTTLE_HOUR_STYLE_INDEX, styleIndex).apply();
    }

    public static void setMottleMinuteIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_MOTTLE_MINUTE_STYLE_INDEX, styleIndex).apply();
    }

    public static int getPetalIndex(Context context) {
        // The fallback is PetalConfigActivity.getCurrentIndex(), evaluated on each call, as for
        // the wander and atom faces.
        return getPreferences(context).getInt(KEY_PETAL_STYLE_INDEX, PetalConfigActivity.getCurrentIndex());
    }

    public static void setPearlIndex(Context context, int styleIndex) {
        getPreferences(context).edit().putInt(KEY_PEARL_STYLE_INDEX, styleIndex).apply();
    }

    public static int getRoranIndex(Context context) {
        return getPreferences(context).getInt(KEY_RORAN_STYLE_INDEX, 0);
    }

    public static int getRubyHeartIndex(Context context) {
        return getPreferences(context).getInt(KEY_RUBY_HEART_STYLE_INDEX, 0);
    }

    public static int getShadowIndex(Context context) {
        return getPreferences(context).getInt(KEY_SHADOW_STYLE_INDEX, 0);
    }

    public static int getAtomIndex(Context context) {
        // The fallback is AtomConfigActivity.getCurrentIndex(); once setAtomIndex has run, the
        // stored int is returned instead.
        return getPreferences(context).getInt(KEY_ATOM_STYLE_INDEX, AtomConfigActivity.getCurrentIndex());
    }

    /**
     * Per SharedPreferences.Editor, putString with a null value removes the key, after which
     * getFuseTheme returns its fallback again.
     */
    public static void setFuseTheme(Context context, String fuseTheme) {
        getPreferences(context).edit().putString(KEY_FUSE_THEME, fuseTheme).apply();
    }
}
