/*
 * Maps names to fixed int identifiers, ascending in declaration order with no repeats and a few
 * jumps. Six heart_level_* fields are blank finals filled by the static block; the rest are inline
 * compile-time constants.
 */
package app.res.ids;

public final class ColorIds {
    /**
     * The first eleven values run without a gap, from 2131099668 through 2131099678.
     */
    public static final int common_google_signin_btn_text_dark = 2131099668;
    public static final int common_google_signin_btn_text_dark_default = 2131099669;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099670;
    public static final int common_google_signin_btn_text_dark_focused = 2131099671;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099672;
    public static final int common_google_signin_btn_text_light = 2131099673;
    public static final int common_google_signin_btn_text_light_default = 2131099674;
    public static final int common_google_signin_btn_text_light_disabled = 2131099675;
    public static final int common_google_signin_btn_text_light_focused = 2131099676;
    public static final int common_google_signin_btn_text_light_pressed = 2131099677;
    public static final int common_google_signin_btn_tint = 2131099678;
    /**
     * Numbering jumps from 2131099678 to 2131099702; the health_* run then continues one by one to
     * 2131099726.
     */
    public static final int health_count_progress_bg = 2131099702;
    public static final int health_count_progress_cicle = 2131099703;
    public static final int health_count_progress_end = 2131099704;
    public static final int health_count_progress_start = 2131099705;
    public static final int health_count_text_normal = 2131099706;
    public static final int health_count_text_select = 2131099707;
    public static final int health_heart_rate_end = 2131099708;
    public static final int health_heart_rate_start = 2131099709;
    public static final int health_progress_out_circle = 2131099710;
    public static final int health_sleep_progress_bg = 2131099711;
    public static final int health_sleep_today_progress = 2131099712;
    public static final int health_sleep_week_progress = 2131099713;
    public static final int health_step_progress_bg = 2131099714;
    public static final int health_step_progress_cicle = 2131099715;
    public static final int health_step_progress_end = 2131099716;
    public static final int health_step_progress_start = 2131099717;
    public static final int health_step_text_normal = 2131099718;
    public static final int health_step_text_select = 2131099719;
    public static final int health_tile_pressed = 2131099720;
    public static final int health_time_progress_bg = 2131099721;
    public static final int health_time_progress_cicle = 2131099722;
    public static final int health_time_progress_end = 2131099723;
    public static final int health_time_progress_start = 2131099724;
    public static final int health_time_text_normal = 2131099725;
    public static final int health_time_text_select = 2131099726;
    /**
     * These are blank finals set in the static block to 2131099727 through 2131099732, right after
     * health_time_text_select. They are not compile-time constants, so they are read at class
     * initialization rather than inlined, and they cannot be switch labels. StringIds has
     * heart_level_* fields with the same short names but different values, and it uses
     * heart_level_rest where this class has heart_level_resting.
     */
    public static final int heart_level_aerobic;
    public static final int heart_level_anaerobic;
    public static final int heart_level_dangerous;
    public static final int heart_level_fat_burn;
    public static final int heart_level_resting;
    public static final int heart_level_warm_up;
    /**
     * Resumes at 2131099750 after the heart_level_* values end at 2131099732.
     */
    public static final int notification_action_color_filter = 2131099750;
    public static final int notification_icon_bg_color = 2131099751;
    public static final int notification_material_background_media_default_color = 2131099752;
    /**
     * These last four are spaced apart: 2131099757, 2131099764, then 2131099769 and 2131099770.
     */
    public static final int primary_text_default_material_dark = 2131099757;
    public static final int ripple_material_light = 2131099764;
    public static final int secondary_text_default_material_dark = 2131099769;
    public static final int secondary_text_default_material_light = 2131099770;

    static {
        heart_level_aerobic = 2131099727;
        heart_level_anaerobic = 2131099728;
        heart_level_dangerous = 2131099729;
        heart_level_fat_burn = 2131099730;
        heart_level_resting = 2131099731;
        heart_level_warm_up = 2131099732;
    }
}
