/*
 * Maps view ID names to int values as public static final fields; there are no methods and no
 * mutable state. Values rise as the names go in character order, with uppercase letters before
 * lowercase, '_' before lowercase letters and digits compared one character at a time, and the
 * numbering has gaps. All but two fields are compile-time constants copied into callers by the
 * Java compiler. not_item_icon and not_item_title are blank finals assigned in the static block,
 * so they are read at run time after class initialization and cannot appear where Java needs a
 * constant expression, such as a switch case label.
 */
package app.res.dimen;

/**
 * View ID resource IDs.
 */
public final class IdRes {
  /**
   * Uppercase names sort before all lowercase ones, so FILL and STROKE take the two lowest values.
   * Java names are case-sensitive, so FILL and fill are separate fields with different values
   * (2131361792 and 2131361900).
   */
  public static final int FILL = 2131361792;
  public static final int STROKE = 2131361793;
  public static final int accessibility_action_clickable_span = 2131361794;
  public static final int accessibility_custom_action_0 = 2131361795;
  /**
   * Suffixes sort as text, not as numbers, so _10 through _19 follow _1 directly. Adding an action
   * number to the _0 value does not give its ID: 2131361795 + 2 = 2131361797, which is the value
   * of _10, not _2.
   */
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
   * _2 comes after _19 in character order, so its value 2131361807 is twelve above _0 rather than
   * two.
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
  /**
   * The 32 entries _0 to _31 fill the consecutive values 2131361795 through 2131361826, and this
   * entry closes the block.
   */
  public static final int accessibility_custom_action_9 = 2131361826;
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
  /**
   * The sequence skips 2131361837 to 2131361839 between actions (2131361836) and alertTitle, and
   * no field in this class holds those values.
   */
  public static final int alertTitle = 2131361840;
  public static final int all = 2131361841;
  public static final int animatedWrapperContainer = 2131361842;
  public static final int animation = 2131361843;
  public static final int async = 2131361844;
  public static final int blocking = 2131361848;
  public static final int bottom = 2131361849;
  public static final int btn_cancel = 2131361851;
  public static final int btn_confirm = 2131361852;
  public static final int butt = 2131361854;
  public static final int buttonPanel = 2131361855;
  public static final int cancel_action = 2131361858;
  public static final int cancel_with_circle = 2131361859;
  public static final int center = 2131361860;
  public static final int center_horizontal = 2131361861;
  public static final int center_vertical = 2131361863;
  public static final int chronometer = 2131361866;
  public static final int clip_horizontal = 2131361867;
  public static final int clip_vertical = 2131361868;
  public static final int configView = 2131361872;
  public static final int confirm_without_circle = 2131361878;
  public static final int confirmation_content = 2131361879;
  public static final int dashed = 2131361886;
  public static final int description = 2131361887;
  public static final int dialog_button = 2131361889;
  public static final int dismiss_overlay_button = 2131361890;
  public static final int dismiss_overlay_explain = 2131361891;
  public static final int end = 2131361892;
  public static final int end_padder = 2131361893;
  public static final int error_message = 2131361897;
  public static final int fill = 2131361900;
  public static final int fill_horizontal = 2131361901;
  public static final int fill_vertical = 2131361902;
  public static final int fit = 2131361903;
  public static final int forever = 2131361904;
  public static final int height = 2131361906;
  public static final int ic_action = 2131361907;
  public static final int ic_action_bg = 2131361908;
  public static final int icon = 2131361909;
  public static final int icon_group = 2131361915;
  public static final int info = 2131361919;
  public static final int italic = 2131361921;
  public static final int item_touch_helper_previous_elevation = 2131361922;
  public static final int left = 2131361925;
  public static final int line1 = 2131361928;
  public static final int line3 = 2131361929;
  public static final int media_actions = 2131361932;
  public static final int message = 2131361933;
  public static final int multi_page = 2131361938;
  public static final int nested_icon = 2131361940;
  public static final int none = 2131361942;
  public static final int normal = 2131361943;
  /**
   * Blank final with no initializer; Java requires the static block to assign it exactly once.
   * Because it is not a constant expression, it cannot label a switch case.
   */
  public static final int not_item_icon;
  public static final int not_item_title;
  public static final int notification_background = 2131361946;
  public static final int notification_main_column = 2131361947;
  public static final int notification_main_column_container = 2131361948;
  public static final int parentPanel = 2131361957;
  public static final int progress = 2131361961;
  public static final int right = 2131361968;
  public static final int right_icon = 2131361969;
  public static final int right_side = 2131361971;
  public static final int round = 2131361972;
  public static final int single_page = 2131361981;
  public static final int solid = 2131361987;
  public static final int spacer = 2131361988;
  public static final int square = 2131361989;
  public static final int start = 2131361991;
  public static final int status_bar_latest_event_content = 2131361992;
  public static final int subtitle = 2131361997;
  public static final int tag_accessibility_actions = 2131361999;
  public static final int tag_accessibility_clickable_spans = 2131362000;
  public static final int tag_accessibility_heading = 2131362001;
  public static final int tag_accessibility_pane_title = 2131362002;
  public static final int tag_screen_reader_focusable = 2131362003;
  public static final int tag_transition_group = 2131362004;
  public static final int tag_unhandled_key_event_manager = 2131362005;
  public static final int tag_unhandled_key_listeners = 2131362006;
  public static final int text = 2131362007;
  public static final int text2 = 2131362008;
  /**
   * The values jump from 2131362008 for text2 to 2131362044 here, leaving 35 values that no field
   * in this class holds.
   */
  public static final int time = 2131362044;
  public static final int title = 2131362046;
  public static final int top = 2131362048;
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
   * The seven nav drawer icon fields _0 to _6 take the consecutive values 2131362061 through
   * 2131362067. Their suffix order and value order agree here because each suffix is a single
   * digit.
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
  /**
   * width holds the highest value in the class, 2131362075; 2131362074 between it and the previous
   * entry is unused.
   */
  public static final int width = 2131362075;

  static {
    not_item_icon = 2131361944;
    not_item_title = 2131361945;
  }
}
