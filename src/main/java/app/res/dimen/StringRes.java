/*
 * Gives each string resource name an int ID as a public static final field; there are no methods
 * and no mutable state. The nine action_* fields are blank finals assigned in the static block, so
 * they are not compile-time constants and are read at run time. All other fields are inlined into
 * callers by the compiler. Values ascend with the character order of the names and skip some
 * ranges.
 */
package app.res.dimen;

/**
 * String resource IDs.
 */
public final class StringRes {
  public static final int a11y_no_data = 2131689472;
  public static final int a11y_no_permission = 2131689473;
  public static final int a11y_template_range = 2131689474;
  /**
   * Blank final: leaving out its assignment in the static block would be a compile error, and as a
   * non-constant it cannot serve as a switch case label.
   */
  public static final int action_confirm;
  public static final int action_delete;
  public static final int action_detail;
  public static final int action_dial_phone;
  public static final int action_navigation;
  public static final int action_open_on_phone;
  public static final int action_reply;
  public static final int action_reset;
  public static final int action_setting;
  public static final int are_you_sure = 2131689495;
  /**
   * The buttons_rect_* and buttons_round_* names take 28 consecutive values, from 2131689502 to
   * 2131689529.
   */
  public static final int buttons_rect_bottom_center = 2131689502;
  public static final int buttons_rect_bottom_left = 2131689503;
  public static final int buttons_rect_bottom_right = 2131689504;
  public static final int buttons_rect_left_bottom = 2131689505;
  public static final int buttons_rect_left_center = 2131689506;
  public static final int buttons_rect_left_top = 2131689507;
  public static final int buttons_rect_right_bottom = 2131689508;
  public static final int buttons_rect_right_center = 2131689509;
  public static final int buttons_rect_right_top = 2131689510;
  public static final int buttons_rect_top_center = 2131689511;
  public static final int buttons_rect_top_left = 2131689512;
  public static final int buttons_rect_top_right = 2131689513;
  public static final int buttons_round_bottom_center = 2131689514;
  public static final int buttons_round_bottom_left = 2131689515;
  public static final int buttons_round_bottom_left_lower = 2131689516;
  public static final int buttons_round_bottom_left_upper = 2131689517;
  public static final int buttons_round_bottom_right = 2131689518;
  public static final int buttons_round_bottom_right_lower = 2131689519;
  public static final int buttons_round_bottom_right_upper = 2131689520;
  public static final int buttons_round_center_left = 2131689521;
  public static final int buttons_round_center_right = 2131689522;
  public static final int buttons_round_top_center = 2131689523;
  public static final int buttons_round_top_left = 2131689524;
  public static final int buttons_round_top_left_lower = 2131689525;
  public static final int buttons_round_top_left_upper = 2131689526;
  public static final int buttons_round_top_right = 2131689527;
  public static final int buttons_round_top_right_lower = 2131689528;
  public static final int buttons_round_top_right_upper = 2131689529;
  public static final int cancel_btn = 2131689532;
  public static final int complicationDrawable_noDataText = 2131689604;
  public static final int complicationDrawable_textTypeface = 2131689605;
  public static final int complicationDrawable_titleTypeface = 2131689606;
  public static final int confirm_btn = 2131689609;
  public static final int dismiss_overlay_button_label = 2131689614;
  public static final int generic_cancel = 2131689630;
  public static final int generic_yes = 2131689631;
  public static final int navigation_drawer_content_description = 2131689691;
  public static final int status_bar_notification_info_overflow = 2131689737;
  /**
   * The three time_difference_* strings hold the highest values in the class, 2131689863 to
   * 2131689865.
   */
  public static final int time_difference_now = 2131689863;
  public static final int time_difference_short_days_and_hours = 2131689864;
  public static final int time_difference_short_hours_and_minutes = 2131689865;

  static {
    action_confirm = 2131689475;
    action_delete = 2131689476;
    action_detail = 2131689477;
    action_dial_phone = 2131689478;
    action_navigation = 2131689479;
    action_open_on_phone = 2131689480;
    action_reply = 2131689481;
    action_reset = 2131689482;
    action_setting = 2131689483;
  }
}
