/*
 * Maps names to int identifiers through public static final fields, with no methods. Values rise
 * by one in the character-code order of the names, from 2131361792 for FILL to 2131362075 for
 * width. The ten fields set in the static block fill the remaining slots, so the 284 values form
 * one unbroken run with no repeats. None of them falls in the 2131558400 to 2131558493 range used
 * by LayoutIds, so the two tables share no int. Literal-initialised fields are inlined into
 * callers at compile time, while the blank finals are read at run time after class initialisation.
 */
package app.complication;

/**
 * The class is final and has no instance members, so it is used only through its static fields.
 */
public final class ViewIds {
    /**
     * FILL and STROKE come first because uppercase letters have lower character codes than
     * lowercase ones. Names are case-sensitive, so FILL (2131361792) and fill (2131361900) are
     * separate fields with different values.
     */
    public static final int FILL = 2131361792;

    public static final int STROKE = 2131361793;

    public static final int accessibility_action_clickable_span = 2131361794;

    /**
     * The numbered suffixes sort as text, not as numbers. _0 is 2131361795 and _1 is 2131361796,
     * then _10 through _19 take 2131361797 to 2131361806. So the value of
     * accessibility_custom_action_N is not a base plus N, and each field has to be looked up by
     * name.
     */
    public static final int accessibility_custom_action_0 = 2131361795;

    public static final int accessibility_custom_action_1 = 2131361796;

    public static final int accessibility_custom_action_10 = 2131361797;

    public static final int accessibility_custom_action_11 = 2131361798;

    public static final int accessibility_custom_action_12 = 2131361799;

    public static final int accessibility_custom_action_13 = 2131361800;

    public static final int accessibility_custom_action_14 = 2131361801;

    public static final int accessibility_custom_action_15 = 2131361802;

    public static final int accessibility_custom_action_16 = 2131361803;

    public static final int accessibility_custom_action_17 = 2131361804;

    public static final int accessibility_custom_action_18 = 2131361805;

    public static final int accessibility_custom_action_19 = 2131361806;

    /**
     * _2 lands at 2131361807, right after _19, and _3 at 2131361818 comes after _29. Then _30 and
     * _31 come before _4, and the last one, _9, is 2131361826.
     */
    public static final int accessibility_custom_action_2 = 2131361807;

    public static final int accessibility_custom_action_20 = 2131361808;

    public static final int accessibility_custom_action_21 = 2131361809;

    public static final int accessibility_custom_action_22 = 2131361810;

    public static final int accessibility_custom_action_23 = 2131361811;

    public static final int accessibility_custom_action_24 = 2131361812;

    public static final int accessibility_custom_action_25 = 2131361813;

    public static final int accessibility_custom_action_26 = 2131361814;

    public static final int accessibility_custom_action_27 = 2131361815;

    public static final int accessibility_custom_action_28 = 2131361816;

    public static final int accessibility_custom_action_29 = 2131361817;

    public static final int accessibility_custom_action_3 = 2131361818;

    public static final int accessibility_custom_action_30 = 2131361819;

    public static final int accessibility_custom_action_31 = 2131361820;

    public static final int accessibility_custom_action_4 = 2131361821;

    public static final int accessibility_custom_action_5 = 2131361822;

    public static final int accessibility_custom_action_6 = 2131361823;

    public static final int accessibility_custom_action_7 = 2131361824;

    public static final int accessibility_custom_action_8 = 2131361825;

    public static final int accessibility_custom_action_9 = 2131361826;

    /**
     * action0 (2131361827) sorts ahead of action_container (828) because '0' has a lower character
     * code than '_'.
     */
    public static final int action0 = 2131361827;

    public static final int action_container = 2131361828;

    public static final int action_divider = 2131361829;

    public static final int action_error = 2131361830;

    public static final int action_image = 2131361831;

    public static final int action_layout = 2131361832;

    public static final int action_name = 2131361833;

    public static final int action_success = 2131361834;

    public static final int action_text = 2131361835;

    public static final int actions = 2131361836;

    public static final int active = 2131361837;

    public static final int adjust_height = 2131361838;

    public static final int adjust_width = 2131361839;

    /**
     * alertTitle (2131361840) follows adjust_width (839) because "al" sorts after "ad". A capital
     * letter inside a name only affects order when two names share everything before it.
     */
    public static final int alertTitle = 2131361840;

    public static final int all = 2131361841;

    public static final int animatedWrapperContainer = 2131361842;

    public static final int animation = 2131361843;

    public static final int async = 2131361844;

    public static final int auto = 2131361845;

    /**
     * back_button (846) and blocking (848) leave 2131361847 for background, which the static block
     * assigns.
     */
    public static final int back_button = 2131361846;

    public static final int blocking = 2131361848;

    public static final int bottom = 2131361849;

    public static final int bounce = 2131361850;

    public static final int btn_cancel = 2131361851;

    public static final int btn_confirm = 2131361852;

    public static final int buffer = 2131361853;

    public static final int butt = 2131361854;

    public static final int buttonPanel = 2131361855;

    public static final int button_bar = 2131361856;

    public static final int cancel = 2131361857;

    public static final int cancel_action = 2131361858;

    public static final int cancel_with_circle = 2131361859;

    public static final int center = 2131361860;

    public static final int center_horizontal = 2131361861;

    public static final int center_iv = 2131361862;

    public static final int center_vertical = 2131361863;

    public static final int check_skip = 2131361864;

    public static final int checkbox = 2131361865;

    public static final int chronometer = 2131361866;

    public static final int clip_horizontal = 2131361867;

    public static final int clip_vertical = 2131361868;

    /**
     * configView (2131361872) comes before config_hour through config_style (873 to 876), because
     * 'V' has a lower character code than '_'. The three complication_ fields fill 869 to 871 just
     * before it, and all seven are static-block fields.
     */
    public static final int configView = 2131361872;

    public static final int confirm = 2131361877;

    public static final int confirm_without_circle = 2131361878;

    public static final int confirmation_content = 2131361879;

    /**
     * content (880), contentPanel (881) and content_tv (882) follow the same rule: a name sorts
     * before its longer extensions, and 'P' sorts before '_'.
     */
    public static final int content = 2131361880;

    public static final int contentPanel = 2131361881;

    public static final int content_tv = 2131361882;

    public static final int custom = 2131361883;

    public static final int customPanel = 2131361884;

    public static final int dark = 2131361885;

    public static final int dashed = 2131361886;

    public static final int description = 2131361887;

    public static final int determinate = 2131361888;

    public static final int dialog_button = 2131361889;

    public static final int dismiss_overlay_button = 2131361890;

    public static final int dismiss_overlay_explain = 2131361891;

    public static final int end = 2131361892;

    public static final int end_padder = 2131361893;

    public static final int enterAlways = 2131361894;

    public static final int enterAlwaysCollapsed = 2131361895;

    public static final int enterWidget = 2131361896;

    public static final int error_message = 2131361897;

    public static final int exercise = 2131361898;

    public static final int exitUntilCollapsed = 2131361899;

    public static final int fill = 2131361900;

    public static final int fill_horizontal = 2131361901;

    public static final int fill_vertical = 2131361902;

    public static final int fit = 2131361903;

    public static final int forever = 2131361904;

    public static final int headers = 2131361905;

    public static final int height = 2131361906;

    public static final int ic_action = 2131361907;

    public static final int ic_action_bg = 2131361908;

    /**
     * icon (909) comes before iconButton1 to iconButton3 (910 to 912) and icon_background (913).
     * After icon_only at 916 comes image at 917, set in the static block, and then indeterminate
     * at 918.
     */
    public static final int icon = 2131361909;

    public static final int iconButton1 = 2131361910;

    public static final int iconButton2 = 2131361911;

    public static final int iconButton3 = 2131361912;

    public static final int icon_background = 2131361913;

    public static final int icon_frame = 2131361914;

    public static final int icon_group = 2131361915;

    public static final int icon_only = 2131361916;

    public static final int indeterminate = 2131361918;

    public static final int info = 2131361919;

    public static final int inner_circle_iv = 2131361920;

    public static final int italic = 2131361921;

    public static final int item_touch_helper_previous_elevation = 2131361922;

    public static final int large = 2131361923;

    public static final int layout_skip = 2131361924;

    public static final int left = 2131361925;

    public static final int left_iv = 2131361926;

    public static final int light = 2131361927;

    /**
     * line1 (2131361928) and line3 (2131361929) hold adjacent values, and no field sits between
     * them.
     */
    public static final int line1 = 2131361928;

    public static final int line3 = 2131361929;

    public static final int list_footer = 2131361930;

    public static final int max = 2131361931;

    public static final int media_actions = 2131361932;

    public static final int message = 2131361933;

    public static final int middle = 2131361934;

    public static final int middle_circle_iv = 2131361935;

    public static final int min = 2131361936;

    public static final int mini = 2131361937;

    /**
     * multi_page (938) is followed by name (939), assigned in the static block, and then
     * nested_icon (940).
     */
    public static final int multi_page = 2131361938;

    public static final int nested_icon = 2131361940;

    public static final int next_button = 2131361941;

    public static final int none = 2131361942;

    public static final int normal = 2131361943;

    public static final int not_item_icon = 2131361944;

    public static final int not_item_title = 2131361945;

    public static final int notification_background = 2131361946;

    public static final int notification_main_column = 2131361947;

    public static final int notification_main_column_container = 2131361948;

    public static final int num_unit_text = 2131361949;

    public static final int numberpicker_input = 2131361950;

    public static final int off = 2131361951;

    public static final int ok = 2131361952;

    public static final int on = 2131361953;

    public static final int outer_circle_iv = 2131361954;

    public static final int overScrollBounce = 2131361955;

    public static final int parallax = 2131361956;

    public static final int parentPanel = 2131361957;

    public static final int pin = 2131361958;

    public static final int prefs = 2131361959;

    public static final int prefs_frame = 2131361960;

    public static final int progress = 2131361961;

    public static final int query = 2131361962;

    /**
     * rb_1 to rb_4 take consecutive values, so rb_N is 2131361962 + N. For example, rb_3 is
     * 2131361965, and rg follows at 967.
     */
    public static final int rb_1 = 2131361963;

    public static final int rb_2 = 2131361964;

    public static final int rb_3 = 2131361965;

    public static final int rb_4 = 2131361966;

    public static final int rg = 2131361967;

    public static final int right = 2131361968;

    public static final int right_icon = 2131361969;

    public static final int right_iv = 2131361970;

    public static final int right_side = 2131361971;

    public static final int round = 2131361972;

    public static final int scroll = 2131361973;

    public static final int scrollIndicatorDown = 2131361974;

    public static final int scrollIndicatorUp = 2131361975;

    /**
     * scrollView (976) sorts before scroll_container (977) and scroll_view (978), because 'V'
     * comes before '_' and "scroll_c" comes before "scroll_v".
     */
    public static final int scrollView = 2131361976;

    public static final int scroll_container = 2131361977;

    public static final int scroll_view = 2131361978;

    public static final int seekbar = 2131361979;

    public static final int select_dialog_listview = 2131361980;

    public static final int single_page = 2131361981;

    public static final int skip_button = 2131361982;

    public static final int sleepToday = 2131361983;

    public static final int sleepWeek = 2131361984;

    public static final int small = 2131361985;

    public static final int snap = 2131361986;

    public static final int solid = 2131361987;

    public static final int spacer = 2131361988;

    public static final int square = 2131361989;

    public static final int standard = 2131361990;

    public static final int start = 2131361991;

    public static final int status_bar_latest_event_content = 2131361992;

    public static final int step = 2131361993;

    public static final int style_equal_high = 2131361994;

    public static final int style_histogram = 2131361995;

    public static final int sub_content_tv = 2131361996;

    public static final int subtitle = 2131361997;

    public static final int switchWidget = 2131361998;

    /**
     * The tag_ fields run from 2131361999 to 2131362006, and the run carries on through the change
     * from ...1999 to ...2000 without a gap.
     */
    public static final int tag_accessibility_actions = 2131361999;

    public static final int tag_accessibility_clickable_spans = 2131362000;

    public static final int tag_accessibility_heading = 2131362001;

    public static final int tag_accessibility_pane_title = 2131362002;

    public static final int tag_screen_reader_focusable = 2131362003;

    public static final int tag_transition_group = 2131362004;

    public static final int tag_unhandled_key_event_manager = 2131362005;

    public static final int tag_unhandled_key_listeners = 2131362006;

    /**
     * text (2131362007) and text2 (2008) precede textButtonGroup1 because '2' has a lower
     * character code than 'B'. text_frame (2019) and text_skip (2020) come after every textS name,
     * because '_' follows all uppercase letters.
     */
    public static final int text = 2131362007;

    public static final int text2 = 2131362008;

    public static final int textButtonGroup1 = 2131362009;

    public static final int textButtonGroup2 = 2131362010;

    public static final int textButtonGroup3 = 2131362011;

    public static final int textButtonGroupIcon = 2131362012;

    public static final int textButtonGroupText = 2131362013;

    public static final int textButtonPanel = 2131362014;

    public static final int textSpace1 = 2131362015;

    public static final int textSpace2 = 2131362016;

    public static final int textSpace3 = 2131362017;

    public static final int textSpacerNoButtons = 2131362018;

    public static final int text_frame = 2131362019;

    public static final int text_skip = 2131362020;

    /**
     * The tic_ fields run in text order from tic_amPm (2131362021) to tic_year (2131362043). So
     * tic_hour (2030) lies between tic_divider2 and tic_increment, and tic_seconds (2039) comes
     * after tic_pickers.
     */
    public static final int tic_amPm = 2131362021;

    public static final int tic_calendar_view = 2131362022;

    public static final int tic_datePicker = 2131362023;

    public static final int tic_datetimeContainer = 2131362024;

    public static final int tic_datetimeIndicator = 2131362025;

    public static final int tic_day = 2131362026;

    public static final int tic_decrement = 2131362027;

    public static final int tic_divider = 2131362028;

    public static final int tic_divider2 = 2131362029;

    public static final int tic_hour = 2131362030;

    public static final int tic_increment = 2131362031;

    public static final int tic_menu_linear_layout_1 = 2131362032;

    public static final int tic_menu_linear_layout_2 = 2131362033;

    public static final int tic_menu_list_layout = 2131362034;

    public static final int tic_minute = 2131362035;

    public static final int tic_month = 2131362036;

    public static final int tic_numberPicker = 2131362037;

    public static final int tic_pickers = 2131362038;

    public static final int tic_seconds = 2131362039;

    public static final int tic_timePicker = 2131362040;

    public static final int tic_timePickerLayout = 2131362041;

    public static final int tic_view_offset_helper = 2131362042;

    public static final int tic_year = 2131362043;

    public static final int time = 2131362044;

    public static final int tip_tv = 2131362045;

    public static final int title = 2131362046;

    public static final int title_template = 2131362047;

    public static final int top = 2131362048;

    public static final int topPanel = 2131362049;

    public static final int volume_seekbar = 2131362050;

    public static final int watch_view_stub_confirm_activity = 2131362051;

    public static final int wearable_support_action_drawer_expand_icon = 2131362052;

    public static final int wearable_support_action_drawer_item_icon = 2131362053;

    public static final int wearable_support_action_drawer_item_text = 2131362054;

    public static final int wearable_support_action_drawer_peek_action_icon = 2131362055;

    public static final int wearable_support_action_drawer_title = 2131362056;

    public static final int wearable_support_confirmation_overlay_image = 2131362057;

    public static final int wearable_support_confirmation_overlay_message = 2131362058;

    public static final int wearable_support_drawer_view_peek_container = 2131362059;

    public static final int wearable_support_drawer_view_peek_icon = 2131362060;

    /**
     * For N from 0 to 6, wearable_support_nav_drawer_icon_N equals 2131362061 + N. Text order
     * matches numeric order here only because every suffix is a single digit.
     */
    public static final int wearable_support_nav_drawer_icon_0 = 2131362061;

    public static final int wearable_support_nav_drawer_icon_1 = 2131362062;

    public static final int wearable_support_nav_drawer_icon_2 = 2131362063;

    public static final int wearable_support_nav_drawer_icon_3 = 2131362064;

    public static final int wearable_support_nav_drawer_icon_4 = 2131362065;

    public static final int wearable_support_nav_drawer_icon_5 = 2131362066;

    public static final int wearable_support_nav_drawer_icon_6 = 2131362067;

    public static final int wearable_support_nav_drawer_text = 2131362068;

    public static final int wearable_support_navigation_drawer_item_icon = 2131362069;

    public static final int wearable_support_navigation_drawer_item_text = 2131362070;

    public static final int wearable_support_navigation_drawer_page_indicator = 2131362071;

    public static final int wearable_support_navigation_drawer_view_pager = 2131362072;

    public static final int wearable_support_overlay_confirmation = 2131362073;

    public static final int wide = 2131362074;

    /**
     * width holds the highest value. 2131362075 minus 2131361792, plus one, gives 284, the same as
     * the number of fields including the ten blank finals.
     */
    public static final int width = 2131362075;

    /**
     * Like the other blank finals down to name, background is set once in the static block, here
     * to 2131361847. It is not a constant expression, so it cannot be a switch case label, and
     * reading it triggers ViewIds initialisation.
     */
    public static final int background;

    public static final int complication_bg;

    public static final int complication_content;

    public static final int complication_icon;

    public static final int config_hour;

    public static final int config_minute;

    public static final int config_module;

    public static final int config_style;

    public static final int image;

    public static final int name;

    // Assigned at class initialisation, so these are not inlined as compile-time constants
    static {
        // The assignments go in name order and their values rise with it, up to 2131361939 for
        // name. Because each field is assigned exactly once, the order of these lines does not
        // change any result.
        background = 2131361847;
        complication_bg = 2131361869;
        complication_content = 2131361870;
        complication_icon = 2131361871;
        config_hour = 2131361873;
        config_minute = 2131361874;
        config_module = 2131361875;
        config_style = 2131361876;
        image = 2131361917;
        name = 2131361939;
    }
}
