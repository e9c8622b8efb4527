/*
 * Maps names to fixed int identifiers, strictly ascending in declaration order with no repeats and
 * with jumps between groups. Six heart_level_* short names are blank finals assigned in the static
 * block, and their values interleave with those of their inline _long counterparts. Every other
 * field is a compile-time constant that other classes copy inline, so a changed value reaches them
 * only after they are recompiled.
 */
package app.res.ids;

public final class StringIds {
    /**
     * Values already skip at the start: 2131689485, then 2131689487, then 2131689492.
     */
    public static final int alert_4g_title = 2131689485;
    public static final int android_wear_name = 2131689487;
    public static final int app_store_android_china = 2131689492;
    public static final int app_store_android_oversea = 2131689493;
    public static final int app_store_ios = 2131689494;
    /**
     * calore_formatter is the name as spelled; a corrected spelling would not compile against this
     * class.
     */
    public static final int calore_formatter = 2131689530;
    /**
     * cancel (2131689531) differs from common_btn_cancel (2131689573), just as ok and confirm
     * differ from common_btn_ok and common_btn_confirm; each pair is two separate identifiers.
     */
    public static final int cancel = 2131689531;
    /**
     * The capability_* group runs from 2131689533 through 2131689561 with no gap, giving
     * twenty-nine consecutive values.
     */
    public static final int capability_account_fork = 2131689533;
    public static final int capability_beijinghutong_bus = 2131689534;
    public static final int capability_ble_heartbeat = 2131689535;
    public static final int capability_chengdu_bus = 2131689536;
    public static final int capability_fitness_auto_start = 2131689537;
    public static final int capability_fitness_band_sport = 2131689538;
    public static final int capability_fitness_cloud_sync = 2131689539;
    public static final int capability_fitness_compressed_data = 2131689540;
    public static final int capability_fitness_hr_warning = 2131689541;
    public static final int capability_fitness_indoor_cycling = 2131689542;
    public static final int capability_fitness_protocol_v2 = 2131689543;
    public static final int capability_fitness_rowing_machine = 2131689544;
    public static final int capability_fitness_swimming = 2131689545;
    public static final int capability_health_auto_motion = 2131689546;
    public static final int capability_health_bind_wechat_sport = 2131689547;
    public static final int capability_health_cloud_sync = 2131689548;
    public static final int capability_health_data_reply = 2131689549;
    public static final int capability_health_direct_mms = 2131689550;
    public static final int capability_health_hr_warning = 2131689551;
    public static final int capability_health_protocol_v2 = 2131689552;
    public static final int capability_health_support_delete = 2131689553;
    public static final int capability_heart_tracking = 2131689554;
    public static final int capability_privacy_cloud_sync = 2131689555;
    public static final int capability_shanghai_bus = 2131689556;
    public static final int capability_sleep_application = 2131689557;
    public static final int capability_sleep_cloud_sync = 2131689558;
    public static final int capability_vs_ble = 2131689559;
    public static final int capability_wuhan_bus = 2131689560;
    public static final int capability_yangchenghutong_bus = 2131689561;
    /**
     * After the capability_* run ends at 2131689561, numbering resumes at 2131689564.
     */
    public static final int cellular_data_usage_tips = 2131689564;
    /**
     * common_btn_cancel, common_btn_confirm and common_btn_ok take 2131689573 through 2131689575.
     * The next four lines continue to 2131689578, with one skip at 2131689577.
     */
    public static final int common_btn_cancel = 2131689573;
    public static final int common_btn_confirm = 2131689574;
    public static final int common_btn_ok = 2131689575;
    public static final int common_check_on_phone = 2131689576;
    /**
     * Fifteen consecutive values, 2131689578 through 2131689592, share the prefix on this line.
     */
    public static final int common_google_play_services_enable_button = 2131689578;
    public static final int common_google_play_services_enable_text = 2131689579;
    public static final int common_google_play_services_enable_title = 2131689580;
    public static final int common_google_play_services_install_button = 2131689581;
    public static final int common_google_play_services_install_text = 2131689582;
    public static final int common_google_play_services_install_title = 2131689583;
    public static final int common_google_play_services_notification_channel_name = 2131689584;
    public static final int common_google_play_services_notification_ticker = 2131689585;
    public static final int common_google_play_services_unknown_issue = 2131689586;
    public static final int common_google_play_services_unsupported_text = 2131689587;
    public static final int common_google_play_services_update_button = 2131689588;
    public static final int common_google_play_services_update_text = 2131689589;
    public static final int common_google_play_services_update_title = 2131689590;
    public static final int common_google_play_services_updating_text = 2131689591;
    public static final int common_google_play_services_wear_update_text = 2131689592;
    public static final int common_no_bt_connect = 2131689596;
    public static final int common_open_on_phone = 2131689598;
    public static final int common_signin_button_text = 2131689599;
    public static final int common_signin_button_text_long = 2131689600;
    public static final int common_switch_off = 2131689601;
    public static final int common_switch_on = 2131689602;
    public static final int confirm = 2131689608;
    /**
     * distance_formatter and distance_formatter_miles are adjacent, at 2131689615 and 2131689616,
     * and are separate identifiers.
     */
    public static final int distance_formatter = 2131689615;
    public static final int distance_formatter_miles = 2131689616;
    /**
     * The health_detail_item_* units take 2131689642 through 2131689646, and health_item_no_data
     * follows at 2131689647.
     */
    public static final int health_detail_item_calorie_unit = 2131689642;
    public static final int health_detail_item_de_unit = 2131689643;
    public static final int health_detail_item_distance_unit = 2131689644;
    public static final int health_detail_item_step_unit = 2131689645;
    public static final int health_detail_item_time_unit = 2131689646;
    public static final int health_item_no_data = 2131689647;
    /**
     * The short heart_level_* names are blank finals. Each gets an even value in the static block
     * and sits one below its _long partner; for example, heart_level_aerobic is 2131689648 and
     * heart_level_aerobic_long is 2131689649. Because they are set at class initialization, the
     * short names are not compile-time constants and cannot serve as switch case labels, while the
     * _long ones can.
     */
    public static final int heart_level_aerobic;
    public static final int heart_level_aerobic_long = 2131689649;
    public static final int heart_level_anaerobic;
    public static final int heart_level_anaerobic_long = 2131689651;
    public static final int heart_level_dangerous;
    public static final int heart_level_dangerous_long = 2131689653;
    public static final int heart_level_fat_burn;
    public static final int heart_level_fat_burn_long = 2131689655;
    /**
     * ColorIds spells its nearest name heart_level_resting, and its heart_level_* values lie in a
     * different range from this one's 2131689656.
     */
    public static final int heart_level_rest;
    public static final int heart_level_rest_long = 2131689657;
    public static final int heart_level_warm_up;
    public static final int heart_level_warm_up_long = 2131689659;
    /**
     * heart_unit (2131689660) follows the last _long value, 2131689659, directly.
     */
    public static final int heart_unit = 2131689660;
    public static final int label_avg_active_hour = 2131689661;
    public static final int label_avg_exercise_time = 2131689662;
    public static final int label_avg_rest_heart = 2131689663;
    public static final int label_avg_sleep_hour = 2131689664;
    public static final int label_avg_steps = 2131689665;
    public static final int label_goals = 2131689666;
    /**
     * ok jumps to 2131689698 after label_goals at 2131689666.
     */
    public static final int ok = 2131689698;
    public static final int privacy_app_version_too_old = 2131689708;
    public static final int privacy_item_calendar = 2131689709;
    public static final int privacy_item_data_sync = 2131689710;
    public static final int privacy_item_gps = 2131689711;
    public static final int privacy_item_heart_rate = 2131689712;
    public static final int privacy_item_motion = 2131689713;
    public static final int privacy_item_step = 2131689714;
    public static final int privacy_item_step_sharing = 2131689715;
    public static final int privacy_settings = 2131689721;
    public static final int service_foreground = 2131689729;
    /**
     * simplfy_hour and simplfy_minute are spelled this way in the names and must be used as
     * written.
     */
    public static final int simplfy_hour = 2131689730;
    public static final int simplfy_minute = 2131689731;
    public static final int status_bar_notification_info_overflow = 2131689737;
    /**
     * A jump from 2131689737 to 2131689859 precedes these four consecutive values.
     */
    public static final int ticwatch_aw_companion_name_china = 2131689859;
    public static final int ticwatch_aw_companion_name_oversea = 2131689860;
    public static final int ticwatch_tw_companion_name_china = 2131689861;
    public static final int ticwatch_tw_companion_name_oversea = 2131689862;
    public static final int tts_error = 2131689868;
    public static final int tts_init_failed = 2131689869;
    /**
     * These are the last three values, 2131689872 through 2131689874; 2131689874 is the highest in
     * the class.
     */
    public static final int watch_capability_sensor_act_recognition = 2131689872;
    public static final int watch_capability_sensor_heart_rate = 2131689873;
    public static final int watch_capability_sensor_tic_motion = 2131689874;

    static {
        heart_level_aerobic = 2131689648;
        heart_level_anaerobic = 2131689650;
        heart_level_dangerous = 2131689652;
        heart_level_fat_burn = 2131689654;
        heart_level_rest = 2131689656;
        heart_level_warm_up = 2131689658;
    }
}
