/*
 * Gives the value of each same-named field of R.id a second name as a public static final int in
 * one final class, so other code can read it through this class. The first part of the class
 * assigns values in the declarations, in one sorted list. From check_skip onward, a second sorted
 * list assigns each field in its own static block. All initializers and blocks run in textual
 * order during the single initialization of this class.
 */
package app.res;

/**
 * Each initializer names an R.id field directly, so if that field is renamed or removed this class
 * stops compiling until the matching line changes.
 */
public final class Ids {
    /**
     * An inline field takes whatever R.id holds under the same name. Whether javac folds it into
     * callers depends on whether that R.id field is itself a constant, which this class does not
     * decide.
     */
    static public final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * The accessibility_custom_action_ fields are sorted as strings, so _10 to _19 come between _1
     * and _2, and _20 to _29 between _2 and _3. All 32 indices from 0 to 31 appear.
     */
    static public final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    static public final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    static public final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    static public final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    static public final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    static public final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    static public final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    static public final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    static public final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    static public final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    static public final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    static public final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    static public final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    static public final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    static public final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    static public final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    static public final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    static public final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    static public final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    static public final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    static public final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    static public final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    static public final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    static public final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    static public final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    static public final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    static public final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    static public final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    static public final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    static public final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    static public final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    static public final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * From action_container to volume_seekbar the fields keep one list sorted by character code.
     * That is why textButtonPanel comes before text_frame: 'B' sorts before '_', whereas a
     * case-insensitive sort would put them the other way round.
     */
    static public final int action_container = R.id.action_container;
    static public final int action_divider = R.id.action_divider;
    static public final int action_image = R.id.action_image;
    static public final int action_text = R.id.action_text;
    static public final int actions = R.id.actions;
    static public final int async = R.id.async;
    static public final int back_button = R.id.back_button;
    static public final int blocking = R.id.blocking;
    static public final int bounce = R.id.bounce;
    static public final int buffer = R.id.buffer;
    static public final int button_bar = R.id.button_bar;
    static public final int cancel = R.id.cancel;
    static public final int center_iv = R.id.center_iv;
    static public final int checkbox = R.id.checkbox;
    static public final int chronometer = R.id.chronometer;
    static public final int confirm = R.id.confirm;
    static public final int content = R.id.content;
    static public final int content_tv = R.id.content_tv;
    static public final int determinate = R.id.determinate;
    static public final int dialog_button = R.id.dialog_button;
    static public final int enterWidget = R.id.enterWidget;
    static public final int forever = R.id.forever;
    static public final int headers = R.id.headers;
    static public final int icon = R.id.icon;
    static public final int icon_background = R.id.icon_background;
    static public final int icon_frame = R.id.icon_frame;
    static public final int icon_group = R.id.icon_group;
    static public final int indeterminate = R.id.indeterminate;
    static public final int info = R.id.info;
    static public final int inner_circle_iv = R.id.inner_circle_iv;
    static public final int italic = R.id.italic;
    static public final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    static public final int large = R.id.large;
    static public final int left_iv = R.id.left_iv;
    static public final int line1 = R.id.line1;
    static public final int line3 = R.id.line3;
    static public final int list_footer = R.id.list_footer;
    static public final int middle = R.id.middle;
    static public final int middle_circle_iv = R.id.middle_circle_iv;
    static public final int mini = R.id.mini;
    static public final int next_button = R.id.next_button;
    static public final int none = R.id.none;
    static public final int normal = R.id.normal;
    static public final int notification_background = R.id.notification_background;
    static public final int notification_main_column = R.id.notification_main_column;
    static public final int notification_main_column_container = R.id.notification_main_column_container;
    static public final int num_unit_text = R.id.num_unit_text;
    static public final int off = R.id.off;
    static public final int ok = R.id.ok;
    static public final int on = R.id.on;
    static public final int outer_circle_iv = R.id.outer_circle_iv;
    static public final int parallax = R.id.parallax;
    static public final int parentPanel = R.id.parentPanel;
    static public final int pin = R.id.pin;
    static public final int prefs = R.id.prefs;
    static public final int prefs_frame = R.id.prefs_frame;
    static public final int query = R.id.query;
    static public final int right_icon = R.id.right_icon;
    static public final int right_iv = R.id.right_iv;
    static public final int right_side = R.id.right_side;
    static public final int scroll_container = R.id.scroll_container;
    static public final int scroll_view = R.id.scroll_view;
    static public final int select_dialog_listview = R.id.select_dialog_listview;
    static public final int skip_button = R.id.skip_button;
    static public final int small = R.id.small;
    static public final int sub_content_tv = R.id.sub_content_tv;
    static public final int switchWidget = R.id.switchWidget;
    /**
     * The eight tag_ fields form one sorted run inside the inline list; each reads the R.id field
     * of identical spelling.
     */
    static public final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    static public final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    static public final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    static public final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    static public final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    static public final int tag_transition_group = R.id.tag_transition_group;
    static public final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    static public final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    static public final int text = R.id.text;
    static public final int text2 = R.id.text2;
    static public final int textButtonPanel = R.id.textButtonPanel;
    static public final int text_frame = R.id.text_frame;
    /**
     * These three picker fields are inline, while similar tic_ names such as tic_day and tic_hour
     * are in the static-block list below. Looking up a tic_ name means checking both lists.
     */
    static public final int tic_datePicker = R.id.tic_datePicker;
    static public final int tic_numberPicker = R.id.tic_numberPicker;
    static public final int tic_timePicker = R.id.tic_timePicker;
    static public final int tic_view_offset_helper = R.id.tic_view_offset_helper;
    static public final int time = R.id.time;
    static public final int tip_tv = R.id.tip_tv;
    static public final int title = R.id.title;
    static public final int volume_seekbar = R.id.volume_seekbar;
    /**
     * From here to the end, each field is a blank final assigned in its own static block. A blank
     * final is never a constant variable, so javac compiles every read elsewhere into a load from
     * this class rather than copying the value, and none of these fields can be a switch case
     * label.
     */
    static public final int check_skip;
    static{
        // The first read of any block-assigned field triggers initialization of this class,
        // running every inline initializer and static block in textual order before the value is
        // returned.
        check_skip = R.id.check_skip;
    }
    /**
     * Each block sets exactly one field. javac refuses a blank final that is left unassigned, so
     * deleting a block while keeping its declaration is caught at build time.
     */
    static public final int contentPanel;
    static{
        contentPanel = R.id.contentPanel;
    }
    static public final int custom;
    static{
        custom = R.id.custom;
    }
    static public final int customPanel;
    static{
        customPanel = R.id.customPanel;
    }
    /**
     * iconButton1 to iconButton3, and further down textButtonGroup1 to 3 and textSpace1 to 3, come
     * as numbered triples; each member reads the R.id field with the same name.
     */
    static public final int iconButton1;
    static{
        iconButton1 = R.id.iconButton1;
    }
    static public final int iconButton2;
    static{
        iconButton2 = R.id.iconButton2;
    }
    static public final int iconButton3;
    static{
        iconButton3 = R.id.iconButton3;
    }
    static public final int layout_skip;
    static{
        layout_skip = R.id.layout_skip;
    }
    static public final int max;
    static{
        max = R.id.max;
    }
    static public final int message;
    static{
        message = R.id.message;
    }
    static public final int min;
    static{
        min = R.id.min;
    }
    static public final int numberpicker_input;
    static{
        numberpicker_input = R.id.numberpicker_input;
    }
    static public final int scrollIndicatorDown;
    static{
        scrollIndicatorDown = R.id.scrollIndicatorDown;
    }
    static public final int scrollIndicatorUp;
    static{
        scrollIndicatorUp = R.id.scrollIndicatorUp;
    }
    static public final int scrollView;
    static{
        scrollView = R.id.scrollView;
    }
    static public final int seekbar;
    static{
        seekbar = R.id.seekbar;
    }
    static public final int textButtonGroup1;
    static{
        textButtonGroup1 = R.id.textButtonGroup1;
    }
    static public final int textButtonGroup2;
    static{
        textButtonGroup2 = R.id.textButtonGroup2;
    }
    static public final int textButtonGroup3;
    static{
        textButtonGroup3 = R.id.textButtonGroup3;
    }
    static public final int textButtonGroupIcon;
    static{
        textButtonGroupIcon = R.id.textButtonGroupIcon;
    }
    static public final int textButtonGroupText;
    static{
        textButtonGroupText = R.id.textButtonGroupText;
    }
    static public final int textSpace1;
    static{
        textSpace1 = R.id.textSpace1;
    }
    static public final int textSpace2;
    static{
        textSpace2 = R.id.textSpace2;
    }
    static public final int textSpace3;
    static{
        textSpace3 = R.id.textSpace3;
    }
    /**
     * textSpacerNoButtons sorts after textSpace3 because '3' precedes 'r', and before text_skip
     * because 'S' precedes '_'. This second list follows the same character-code order as the
     * inline one.
     */
    static public final int textSpacerNoButtons;
    static{
        textSpacerNoButtons = R.id.textSpacerNoButtons;
    }
    static public final int text_skip;
    static{
        text_skip = R.id.text_skip;
    }
    /**
     * These tic_ fields continue the static-block list in sorted order, from tic_amPm to tic_year,
     * and they are separate from the inline tic_ fields above.
     */
    static public final int tic_amPm;
    static{
        tic_amPm = R.id.tic_amPm;
    }
    static public final int tic_calendar_view;
    static{
        tic_calendar_view = R.id.tic_calendar_view;
    }
    static public final int tic_datetimeContainer;
    static{
        tic_datetimeContainer = R.id.tic_datetimeContainer;
    }
    static public final int tic_datetimeIndicator;
    static{
        tic_datetimeIndicator = R.id.tic_datetimeIndicator;
    }
    static public final int tic_day;
    static{
        tic_day = R.id.tic_day;
    }
    static public final int tic_decrement;
    static{
        tic_decrement = R.id.tic_decrement;
    }
    static public final int tic_divider;
    static{
        tic_divider = R.id.tic_divider;
    }
    static public final int tic_divider2;
    static{
        tic_divider2 = R.id.tic_divider2;
    }
    static public final int tic_hour;
    static{
        tic_hour = R.id.tic_hour;
    }
    static public final int tic_increment;
    static{
        tic_increment = R.id.tic_increment;
    }
    /**
     * Each field keeps the exact spelling of the R.id field it reads, including separators and
     * letter case, so tic_menu_linear_layout_1 keeps its underscore while iconButton1 has none.
     */
    static public final int tic_menu_linear_layout_1;
    static{
        tic_menu_linear_layout_1 = R.id.tic_menu_linear_layout_1;
    }
    static public final int tic_menu_linear_layout_2;
    static{
        tic_menu_linear_layout_2 = R.id.tic_menu_linear_layout_2;
    }
    static public final int tic_menu_list_layout;
    static{
        tic_menu_list_layout = R.id.tic_menu_list_layout;
    }
    static public final int tic_minute;
    static{
        tic_minute = R.id.tic_minute;
    }
    static public final int tic_month;
    static{
        tic_month = R.id.tic_month;
    }
    static public final int tic_pickers;
    static{
        tic_pickers = R.id.tic_pickers;
    }
    static public final int tic_seconds;
    static{
        tic_seconds = R.id.tic_seconds;
    }
    static public final int tic_timePickerLayout;
    static{
        tic_timePickerLayout = R.id.tic_timePickerLayout;
    }
    static public final int tic_year;
    static{
        tic_year = R.id.tic_year;
    }
    static public final int title_template;
    static{
        title_template = R.id.title_template;
    }
    /**
     * topPanel is the last assignment. Once its block runs, initialization of this class is
     * complete and every field holds its final value.
     */
    static public final int topPanel;
    static{
        topPanel = R.id.topPanel;
    }

}
