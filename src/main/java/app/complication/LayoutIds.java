/*
 * Holds a fixed table of int identifiers, one public static final field per name, with no methods.
 * Values rise by one in the character-code order of the names, from 2131558400 for
 * accept_deny_dialog to 2131558493 for wearable_drawer_view. Counting the six fields set in the
 * static block, the run has no gaps, so the 94 values are all distinct. Fields with a literal
 * initialiser are copied into calling code at compile time. The blank finals are read at run time,
 * after the class has been initialised.
 */
package app.complication;

/**
 * The class is final and declares no instance members, so it is used only through its static
 * fields.
 */
public final class LayoutIds {
    /**
     * A field with a literal initialiser like this one is a compile-time constant. Code that reads
     * accept_deny_dialog is compiled with 2131558400 written into it, so when a value here
     * changes, every class using it must be recompiled or it keeps the old number.
     */
    public static final int accept_deny_dialog = 2131558400;

    public static final int action_drawer_item_view = 2131558401;

    public static final int action_drawer_peek_view = 2131558402;

    public static final int action_drawer_title_view = 2131558403;

    public static final int action_view = 2131558404;

    public static final int activity_actions = 2131558405;

    /**
     * This is a blank final that the static block sets to 2131558406, and Java requires exactly
     * one assignment there. It is not a constant expression, so unlike accept_deny_dialog it
     * cannot be used as a switch case label.
     */
    public static final int activity_config;

    public static final int activity_config_aw;

    public static final int activity_config_mottle;

    /**
     * activity_module (2131558409) follows activity_config_mottle (408) because names are ordered
     * by character code, and "activity_c" sorts before "activity_m".
     */
    public static final int activity_module;

    public static final int alert_dialog_icon_buttons = 2131558410;

    public static final int alert_dialog_text_buttons = 2131558411;

    public static final int alert_dialog_ticwear = 2131558412;

    public static final int alert_dialog_wearable = 2131558413;

    public static final int anniversary_config = 2131558414;

    /**
     * confirm_activity (415), confirm_activity_layout_rect (416) and confirm_dialog_ticwear (418)
     * all come before confirmation_activity_layout (419), because '_' has a lower character code
     * than 'a'. The run stays unbroken only if each name sits at its sorted place and the values
     * after it follow on by one.
     */
    public static final int confirm_activity = 2131558415;

    public static final int confirm_activity_layout_rect = 2131558416;

    public static final int confirm_activity_layout_round = 2131558417;

    public static final int confirm_dialog_ticwear = 2131558418;

    public static final int confirmation_activity_layout = 2131558419;

    public static final int confirmation_dialog_rect = 2131558420;

    public static final int confirmation_dialog_round = 2131558421;

    public static final int custom_dialog = 2131558422;

    public static final int date_picker_ticwear = 2131558423;

    public static final int decomposition_config_activity = 2131558424;

    public static final int dialog_date_picker = 2131558425;

    public static final int dialog_datetime_picker = 2131558426;

    public static final int dialog_number_picker = 2131558427;

    public static final int dialog_time_picker = 2131558428;

    public static final int dismiss_overlay = 2131558429;

    public static final int error_activity = 2131558430;

    public static final int error_activity_layout_rect = 2131558431;

    public static final int error_activity_layout_round = 2131558432;

    public static final int indicator_imageview = 2131558433;

    /**
     * item_complication is 2131558434, the slot between indicator_imageview (433) and
     * list_content_ticklable (435).
     */
    public static final int item_complication;

    public static final int list_content_ticklable = 2131558435;

    public static final int menu_floating_layout_ticwear = 2131558436;

    public static final int menu_item_view_ticwear = 2131558437;

    public static final int menu_list_item_close_ticwear = 2131558438;

    public static final int menu_list_item_view_ticwear = 2131558439;

    public static final int navigation_drawer_item_view = 2131558440;

    public static final int navigation_drawer_view = 2131558441;

    public static final int not_action_item = 2131558442;

    public static final int notification_action = 2131558443;

    public static final int notification_action_tombstone = 2131558444;

    public static final int notification_media_action = 2131558445;

    public static final int notification_media_cancel_action = 2131558446;

    public static final int notification_template_big_media = 2131558447;

    public static final int notification_template_big_media_custom = 2131558448;

    public static final int notification_template_big_media_narrow = 2131558449;

    public static final int notification_template_big_media_narrow_custom = 2131558450;

    public static final int notification_template_custom_big = 2131558451;

    public static final int notification_template_icon_group = 2131558452;

    public static final int notification_template_lines_media = 2131558453;

    public static final int notification_template_media = 2131558454;

    public static final int notification_template_media_custom = 2131558455;

    public static final int notification_template_part_chronometer = 2131558456;

    public static final int notification_template_part_time = 2131558457;

    public static final int number_picker_ticwear = 2131558458;

    public static final int number_picker_with_selector_wheel_ticwear = 2131558459;

    public static final int overlay_confirmation = 2131558460;

    public static final int preference_activity_list_layout = 2131558461;

    public static final int preference_centered_ticwear = 2131558462;

    public static final int preference_fragment_list_layout = 2131558463;

    public static final int preference_information_ticwear = 2131558464;

    public static final int preference_list_content = 2131558465;

    public static final int preference_list_content_single = 2131558466;

    public static final int preference_list_fragment = 2131558467;

    public static final int preference_ticwear = 2131558468;

    public static final int preference_volume = 2131558469;

    public static final int preference_widget_checkbox = 2131558470;

    public static final int preference_widget_enter = 2131558471;

    public static final int preference_widget_switch = 2131558472;

    public static final int progress_cancel_dialog_round = 2131558473;

    /**
     * row takes 2131558474, between progress_cancel_dialog_round (473) and
     * select_dialog_item_ticwear (475).
     */
    public static final int row;

    public static final int select_dialog_item_ticwear = 2131558475;

    public static final int select_dialog_multichoice_ticwear = 2131558476;

    public static final int select_dialog_singlechoice_ticwear = 2131558477;

    public static final int select_dialog_ticwear = 2131558478;

    /**
     * The seven single_page_nav_drawer_N_item fields take consecutive values, so for N from 1 to 7
     * the value is 2131558478 + N. For example, N = 3 gives 2131558481, and
     * single_page_nav_drawer_peek_view follows at 2131558486.
     */
    public static final int single_page_nav_drawer_1_item = 2131558479;

    public static final int single_page_nav_drawer_2_item = 2131558480;

    public static final int single_page_nav_drawer_3_item = 2131558481;

    public static final int single_page_nav_drawer_4_item = 2131558482;

    public static final int single_page_nav_drawer_5_item = 2131558483;

    public static final int single_page_nav_drawer_6_item = 2131558484;

    public static final int single_page_nav_drawer_7_item = 2131558485;

    public static final int single_page_nav_drawer_peek_view = 2131558486;

    public static final int swipe_todo_view_ticwear = 2131558487;

    public static final int tic_view_document = 2131558488;

    public static final int time_picker_ticwear = 2131558489;

    public static final int volume_bar_ticwear = 2131558490;

    public static final int watch_card_content = 2131558491;

    public static final int watch_preference_list = 2131558492;

    /**
     * wearable_drawer_view holds the highest value. From 2131558400 to 2131558493 inclusive there
     * are 94 ints, the same as the number of fields.
     */
    public static final int wearable_drawer_view = 2131558493;

    // Assigned at class initialisation, so these are not inlined as compile-time constants
    static {
        // This block runs once, when the class is first initialised, for example on the first read
        // of activity_config. Reading a constant field such as accept_deny_dialog does not start
        // it, because that value is already inlined into the caller.
        activity_config = 2131558406;
        activity_config_aw = 2131558407;
        activity_config_mottle = 2131558408;
        activity_module = 2131558409;
        item_complication = 2131558434;
        row = 2131558474;
    }
}
