/*
 * Maps each string resource name to a fixed int identifier, so code can refer to a string by a
 * named constant instead of a bare number. Every field is a public static final int, which the
 * Java compiler inlines into each caller, so a changed value reaches other classes only after they
 * are recompiled. The declarations ascend by value and no two share one, but there are gaps
 * between neighbours, so the ids do not form one contiguous range.
 */
package app.complication.res;

/**
 * Only static constants are declared; nothing here reads or writes state, so no instance and no
 * synchronisation are needed.
 */
public final class StringResources {

    /**
     * The first three ids are consecutive, 0x7f0f0000 to 0x7f0f0002, and the next one jumps to
     * 0x7f0f000c, so adding one to an id is not a valid way to reach another string.
     */
    public static final int a11y_no_data = 0x7f0f0000;
    public static final int a11y_no_permission = 0x7f0f0001;
    public static final int a11y_template_range = 0x7f0f0002;
    public static final int alarm_sound_default = 0x7f0f000c;
    public static final int alert_4g_title = 0x7f0f000d;
    public static final int alert_dialog_dont_show_me_again = 0x7f0f000e;
    public static final int android_wear_name = 0x7f0f000f;

    public static final int app_store_android_china = 0x7f0f0014;
    public static final int app_store_android_oversea = 0x7f0f0015;
    public static final int app_store_ios = 0x7f0f0016;

    public static final int back_button_label = 0x7f0f001c;

    /**
     * Positions for rectangular layouts run from 0x7f0f001e to 0x7f0f0029, and those for round
     * layouts continue straight on from 0x7f0f002a to 0x7f0f0039, so the two shapes use separate
     * ids and a lookup keyed on position must also key on shape.
     */
    public static final int buttons_rect_bottom_center = 0x7f0f001e;
    public static final int buttons_rect_bottom_left = 0x7f0f001f;
    public static final int buttons_rect_bottom_right = 0x7f0f0020;
    public static final int buttons_rect_left_bottom = 0x7f0f0021;
    public static final int buttons_rect_left_center = 0x7f0f0022;
    public static final int buttons_rect_left_top = 0x7f0f0023;
    public static final int buttons_rect_right_bottom = 0x7f0f0024;
    public static final int buttons_rect_right_center = 0x7f0f0025;

    public static final int buttons_rect_right_top = 0x7f0f0026;
    public static final int buttons_rect_top_center = 0x7f0f0027;
    public static final int buttons_rect_top_left = 0x7f0f0028;
    public static final int buttons_rect_top_right = 0x7f0f0029;
    /**
     * The round set has sixteen positions against twelve for rectangles: it adds upper and lower
     * variants at the four corners and uses center_left and center_right for the sides, so not
     * every round position has a rect counterpart.
     */
    public static final int buttons_round_bottom_center = 0x7f0f002a;
    public static final int buttons_round_bottom_left = 0x7f0f002b;
    public static final int buttons_round_bottom_left_lower = 0x7f0f002c;
    public static final int buttons_round_bottom_left_upper = 0x7f0f002d;
    public static final int buttons_round_bottom_right = 0x7f0f002e;
    public static final int buttons_round_bottom_right_lower = 0x7f0f002f;
    public static final int buttons_round_bottom_right_upper = 0x7f0f0030;
    public static final int buttons_round_center_left = 0x7f0f0031;
    public static final int buttons_round_center_right = 0x7f0f0032;
    public static final int buttons_round_top_center = 0x7f0f0033;
    public static final int buttons_round_top_left = 0x7f0f0034;
    public static final int buttons_round_top_left_lower = 0x7f0f0035;
    public static final int buttons_round_top_left_upper = 0x7f0f0036;
    public static final int buttons_round_top_right = 0x7f0f0037;
    public static final int buttons_round_top_right_lower = 0x7f0f0038;
    public static final int buttons_round_top_right_upper = 0x7f0f0039;
    /**
     * The calorie and distance formatter ids are not adjacent: calore_formatter is 0x7f0f003a,
     * while distance_formatter and distance_formatter_miles are 0x7f0f008f and 0x7f0f0090.
     */
    public static final int calore_formatter = 0x7f0f003a;
    public static final int cancel = 0x7f0f003b;
    /**
     * The capability_ ids form one unbroken run of twenty-nine values, 0x7f0f003d to 0x7f0f0059,
     * in alphabetical order of name; matching fitness_ and health_ entries, such as the two
     * hr_warning fields, each have their own id.
     */
    public static final int capability_account_fork = 0x7f0f003d;
    public static final int capability_beijinghutong_bus = 0x7f0f003e;
    public static final int capability_ble_heartbeat = 0x7f0f003f;
    public static final int capability_chengdu_bus = 0x7f0f0040;
    public static final int capability_fitness_auto_start = 0x7f0f0041;
    public static final int capability_fitness_band_sport = 0x7f0f0042;
    public static final int capability_fitness_cloud_sync = 0x7f0f0043;
    public static final int capability_fitness_compressed_data = 0x7f0f0044;
    public static final int capability_fitness_hr_warning = 0x7f0f0045;
    public static final int capability_fitness_indoor_cycling = 0x7f0f0046;
    public static final int capability_fitness_protocol_v2 = 0x7f0f0047;
    public static final int capability_fitness_rowing_machine = 0x7f0f0048;
    public static final int capability_fitness_swimming = 0x7f0f0049;
    public static final int capability_health_auto_motion = 0x7f0f004a;
    public static final int capability_health_bind_wechat_sport = 0x7f0f004b;
    public static final int capability_health_cloud_sync = 0x7f0f004c;
    public static final int capability_health_data_reply = 0x7f0f004d;
    public static final int capability_health_direct_mms = 0x7f0f004e;
    public static final int capability_health_hr_warning = 0x7f0f004f;
    public static final int capability_health_protocol_v2 = 0x7f0f0050;
    public static final int capability_health_support_delete = 0x7f0f0051;
    public static final int capability_heart_tracking = 0x7f0f0052;
    public static final int capability_privacy_cloud_sync = 0x7f0f0053;
    public static final int capability_shanghai_bus = 0x7f0f0054;
    public static final int capability_sleep_application = 0x7f0f0055;

    public static final int capability_sleep_cloud_sync = 0x7f0f0056;
    public static final int capability_vs_ble = 0x7f0f0057;

    public static final int capability_wuhan_bus = 0x7f0f0058;
    public static final int capability_yangchenghutong_bus = 0x7f0f0059;
    public static final int capital_off = 0x7f0f005a;
    public static final int capital_on = 0x7f0f005b;
    public static final int cellular_data_usage_tips = 0x7f0f005c;
    /**
     * The common_ ids start at 0x7f0f0065 after a gap from 0x7f0f005c and run without a break to
     * common_testing at 0x7f0f0083.
     */
    public static final int common_btn_cancel = 0x7f0f0065;
    public static final int common_btn_confirm = 0x7f0f0066;
    public static final int common_btn_ok = 0x7f0f0067;
    public static final int common_check_on_phone = 0x7f0f0068;
    public static final int common_day_ago = 0x7f0f0069;
    /**
     * The common_google_play_services_ block holds fifteen consecutive ids, 0x7f0f006a to
     * 0x7f0f0078; the two common_signin_button_text ids come later, at 0x7f0f007f and 0x7f0f0080.
     */
    public static final int common_google_play_services_enable_button = 0x7f0f006a;
    public static final int common_google_play_services_enable_text = 0x7f0f006b;
    public static final int common_google_play_services_enable_title = 0x7f0f006c;
    public static final int common_google_play_services_install_button = 0x7f0f006d;
    public static final int common_google_play_services_install_text = 0x7f0f006e;
    public static final int common_google_play_services_install_title = 0x7f0f006f;
    public static final int common_google_play_services_notification_channel_name = 0x7f0f0070;
    public static final int common_google_play_services_notification_ticker = 0x7f0f0071;
    public static final int common_google_play_services_unknown_issue = 0x7f0f0072;
    public static final int common_google_play_services_unsupported_text = 0x7f0f0073;
    public static final int common_google_play_services_update_button = 0x7f0f0074;
    public static final int common_google_play_services_update_text = 0x7f0f0075;
    public static final int common_google_play_services_update_title = 0x7f0f0076;
    public static final int common_google_play_services_updating_text = 0x7f0f0077;
    public static final int common_google_play_services_wear_update_text = 0x7f0f0078;
    /**
     * The relative-time ids are not grouped in time order: common_day_ago is 0x7f0f0069,
     * common_hour_ago 0x7f0f0079, common_just_now 0x7f0f007a and common_minute_ago 0x7f0f007b, so
     * choosing one by elapsed time needs an explicit mapping.
     */
    public static final int common_hour_ago = 0x7f0f0079;
    public static final int common_just_now = 0x7f0f007a;
    public static final int common_minute_ago = 0x7f0f007b;
    public static final int common_no_bt_connect = 0x7f0f007c;
    public static final int common_nothing = 0x7f0f007d;
    public static final int common_open_on_phone = 0x7f0f007e;
    public static final int common_signin_button_text = 0x7f0f007f;
    public static final int common_signin_button_text_long = 0x7f0f0080;
    public static final int common_switch_off = 0x7f0f0081;
    public static final int common_switch_on = 0x7f0f0082;
    public static final int common_testing = 0x7f0f0083;
    public static final int complicationDrawable_noDataText = 0x7f0f0084;
    public static final int complicationDrawable_textTypeface = 0x7f0f0085;
    public static final int complicationDrawable_titleTypeface = 0x7f0f0086;

    public static final int confirm = 0x7f0f0088;

    public static final int date_picker_dialog_title = 0x7f0f008d;
    public static final int dismiss_overlay_button_label = 0x7f0f008e;
    public static final int distance_formatter = 0x7f0f008f;
    public static final int distance_formatter_miles = 0x7f0f0090;
    /**
     * The weekday ids are not in weekday order: monday_en is 0x7f0f00ce, wednesday_en 0x7f0f0196,
     * friday_en 0x7f0f009a and sunday_en 0x7f0f010a, so mapping a day index to an id needs an
     * explicit table rather than a base plus an index.
     */
    public static final int friday_en = 0x7f0f009a;

    public static final int generic_cancel = 0x7f0f009e;
    public static final int generic_yes = 0x7f0f009f;

    /**
     * The five health_detail_item_ unit ids are consecutive, 0x7f0f00aa to 0x7f0f00ae, and
     * health_item_no_data follows directly at 0x7f0f00af.
     */
    public static final int health_detail_item_calorie_unit = 0x7f0f00aa;
    public static final int health_detail_item_de_unit = 0x7f0f00ab;
    public static final int health_detail_item_distance_unit = 0x7f0f00ac;
    public static final int health_detail_item_step_unit = 0x7f0f00ad;
    public static final int health_detail_item_time_unit = 0x7f0f00ae;
    public static final int health_item_no_data = 0x7f0f00af;
    /**
     * Each heart level has a short id and a _long id one higher; for example, heart_level_rest is
     * 0x7f0f00b8 and heart_level_rest_long is 0x7f0f00b9. The six pairs run in alphabetical order
     * of level name, from 0x7f0f00b0 to 0x7f0f00bb.
     */
    public static final int heart_level_aerobic = 0x7f0f00b0;
    public static final int heart_level_aerobic_long = 0x7f0f00b1;
    public static final int heart_level_anaerobic = 0x7f0f00b2;
    public static final int heart_level_anaerobic_long = 0x7f0f00b3;
    public static final int heart_level_dangerous = 0x7f0f00b4;
    public static final int heart_level_dangerous_long = 0x7f0f00b5;
    public static final int heart_level_fat_burn = 0x7f0f00b6;
    public static final int heart_level_fat_burn_long = 0x7f0f00b7;
    public static final int heart_level_rest = 0x7f0f00b8;
    public static final int heart_level_rest_long = 0x7f0f00b9;
    public static final int heart_level_warm_up = 0x7f0f00ba;
    public static final int heart_level_warm_up_long = 0x7f0f00bb;
    public static final int heart_unit = 0x7f0f00bc;
    public static final int label_avg_active_hour = 0x7f0f00bd;
    public static final int label_avg_exercise_time = 0x7f0f00be;
    public static final int label_avg_rest_heart = 0x7f0f00bf;
    public static final int label_avg_sleep_hour = 0x7f0f00c0;
    public static final int label_avg_steps = 0x7f0f00c1;
    public static final int label_goals = 0x7f0f00c2;

    public static final int monday_en = 0x7f0f00ce;

    public static final int navigation_drawer_content_description = 0x7f0f00db;
    public static final int next_button_label = 0x7f0f00dc;
    public static final int notification_sound_default = 0x7f0f00dd;

    public static final int ok = 0x7f0f00e2;

    public static final int permission_calendar_notify = 0x7f0f00e3;
    public static final int permission_canlendar_hrm_notify = 0x7f0f00e4;
    public static final int permission_rationale_notify = 0x7f0f00e5;

    /**
     * The privacy_ ids run unbroken from 0x7f0f00ec to 0x7f0f00f9: first a version id, then seven
     * privacy_item_ ids, then four privacy_no_ ids, then the notify content and settings ids.
     */
    public static final int privacy_app_version_too_old = 0x7f0f00ec;
    public static final int privacy_item_calendar = 0x7f0f00ed;
    public static final int privacy_item_data_sync = 0x7f0f00ee;
    public static final int privacy_item_gps = 0x7f0f00ef;
    public static final int privacy_item_heart_rate = 0x7f0f00f0;
    public static final int privacy_item_motion = 0x7f0f00f1;
    public static final int privacy_item_step = 0x7f0f00f2;
    public static final int privacy_item_step_sharing = 0x7f0f00f3;
    public static final int privacy_no_calendar_privacy = 0x7f0f00f4;
    public static final int privacy_no_gps_privacy = 0x7f0f00f5;
    public static final int privacy_no_hrm_privacy = 0x7f0f00f6;
    public static final int privacy_no_step_privacy = 0x7f0f00f7;
    public static final int privacy_notify_content = 0x7f0f00f8;
    public static final int privacy_settings = 0x7f0f00f9;

    /**
     * The four ringtone_ ids, 0x7f0f00fc to 0x7f0f00ff, are separate from alarm_sound_default at
     * 0x7f0f000c and notification_sound_default at 0x7f0f00dd.
     */
    public static final int ringtone_default = 0x7f0f00fc;
    public static final int ringtone_picker_title = 0x7f0f00fd;
    public static final int ringtone_silent = 0x7f0f00fe;
    public static final int ringtone_unknown = 0x7f0f00ff;

    public static final int saturday_en = 0x7f0f0100;
    public static final int service_foreground = 0x7f0f0101;
    /**
     * simplfy_hour and simplfy_minute are adjacent at 0x7f0f0102 and 0x7f0f0103, and they are
     * distinct from the time_difference_ ids further on.
     */
    public static final int simplfy_hour = 0x7f0f0102;
    public static final int simplfy_minute = 0x7f0f0103;
    public static final int skip_button_label = 0x7f0f0104;

    public static final int status_bar_notification_info_overflow = 0x7f0f0109;

    public static final int sunday_en = 0x7f0f010a;
    public static final int thuesday_en = 0x7f0f010b;
    public static final int thursday_en = 0x7f0f010c;

    public static final int tic_appbar_scrolling_view_behavior = 0x7f0f0110;

    /**
     * The nine tic_font_family_ ids are consecutive, 0x7f0f0129 to 0x7f0f0131, in alphabetical
     * order of field name.
     */
    public static final int tic_font_family_body_1_ticwear = 0x7f0f0129;
    public static final int tic_font_family_body_2_ticwear = 0x7f0f012a;
    public static final int tic_font_family_button_ticwear = 0x7f0f012b;
    public static final int tic_font_family_caption_ticwear = 0x7f0f012c;
    public static final int tic_font_family_headline_ticwear = 0x7f0f012d;
    public static final int tic_font_family_menu_ticwear = 0x7f0f012e;
    public static final int tic_font_family_subhead_ticwear = 0x7f0f012f;
    public static final int tic_font_family_ticwear = 0x7f0f0130;
    public static final int tic_font_family_title_ticwear = 0x7f0f0131;

    public static final int tic_svg_btn_check_on = 0x7f0f0174;
    public static final int tic_svg_btn_enter = 0x7f0f0175;
    public static final int tic_svg_btn_radio_on = 0x7f0f0176;
    public static final int tic_svg_btn_switch_off = 0x7f0f0177;
    public static final int tic_svg_btn_switch_on = 0x7f0f0178;
    public static final int tic_svg_btn_two_state_bg = 0x7f0f0179;
    public static final int tic_svg_btn_two_state_half_bg = 0x7f0f017a;
    public static final int tic_svg_btn_two_state_zero_bg = 0x7f0f017b;

    /**
     * The four companion-name ids, 0x7f0f0183 to 0x7f0f0186, form two china/oversea pairs, so a
     * caller must pick both the pair and the region; app_store_android_china and
     * app_store_android_oversea follow the same split at 0x7f0f0014 and 0x7f0f0015.
     */
    public static final int ticwatch_aw_companion_name_china = 0x7f0f0183;
    public static final int ticwatch_aw_companion_name_oversea = 0x7f0f0184;
    public static final int ticwatch_tw_companion_name_china = 0x7f0f0185;
    public static final int ticwatch_tw_companion_name_oversea = 0x7f0f0186;
    /**
     * time_difference_now and the two short-form ids are consecutive at 0x7f0f0187 to 0x7f0f0189,
     * apart from the common_ relative-time ids such as common_just_now at 0x7f0f007a.
     */
    public static final int time_difference_now = 0x7f0f0187;
    public static final int time_difference_short_days_and_hours = 0x7f0f0188;
    public static final int time_difference_short_hours_and_minutes = 0x7f0f0189;
    public static final int time_picker_dialog_title = 0x7f0f018a;
    public static final int tips_open_background_step = 0x7f0f018b;
    public static final int tts_error = 0x7f0f018c;
    public static final int tts_init_failed = 0x7f0f018d;
    /**
     * The three watch_capability_sensor_ ids run from 0x7f0f0190 to 0x7f0f0192, apart from the
     * capability_ block above, which uses 0x7f0f003d to 0x7f0f0059.
     */
    public static final int watch_capability_sensor_act_recognition = 0x7f0f0190;
    public static final int watch_capability_sensor_heart_rate = 0x7f0f0191;
    public static final int watch_capability_sensor_tic_motion = 0x7f0f0192;

    /**
     * wednesday_en, at 0x7f0f0196, is the highest id declared here, so an entry placed after it
     * must have a value above 0x7f0f0196 to keep the ascending order.
     */
    public static final int wednesday_en = 0x7f0f0196;

}
