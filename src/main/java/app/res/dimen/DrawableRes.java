/*
 * Holds one int ID per drawable name as public static final fields, with no methods and no mutable
 * state, so callers only read these values. Most fields are given a constant initializer, which
 * makes them compile-time constants that the Java compiler copies into every class that uses them.
 * The fields declared without a value are assigned once in the static block, so callers read them
 * at run time, and that read triggers class initialization. Values rise with the character order
 * of the names and leave gaps in the numbering.
 */
package app.res.dimen;

/**
 * Drawable resource IDs.
 */
public final class DrawableRes {
  /**
   * Each initialized constant is inlined where it is used, so a changed value here reaches other
   * classes only after they are recompiled.
   */
  public static final int accept_deny_dialog_negative_bg = 2131230720;
  public static final int accept_deny_dialog_positive_bg = 2131230721;
  public static final int action_item_background = 2131230722;
  public static final int action_item_icon_background = 2131230723;
  public static final int action_item_ripple = 2131230724;
  /**
   * The sequence skips 2131230725 between action_item_ripple (2131230724) and this entry, so
   * values are not contiguous and cannot be computed from a neighbour.
   */
  public static final int bg_action_item = 2131230726;
  public static final int cancel = 2131230744;
  public static final int cancel_button = 2131230745;
  public static final int cancel_selector = 2131230746;
  public static final int cancelpress = 2131230747;
  public static final int card_background = 2131230748;
  public static final int card_frame = 2131230749;
  public static final int card_frame_pressed = 2131230750;
  public static final int check_a = 2131230751;
  /**
   * Blank final: with no initializer, Java requires the static block to assign it exactly once,
   * and as a non-constant it cannot serve as a switch case label or annotation value.
   */
  public static final int check_b;
  public static final int check_w;
  public static final int close_b_m = 2131230754;
  public static final int close_button = 2131230755;
  public static final int close_w_m = 2131230756;
  public static final int confirm_b;
  public static final int confirm_button = 2131230777;
  public static final int confirm_w;
  public static final int delete_b;
  public static final int delete_w;
  public static final int details_b;
  public static final int details_w;
  public static final int dot_selected = 2131230786;
  public static final int dot_unselected = 2131230787;
  public static final int generic_confirmation = 2131230788;
  public static final int generic_confirmation_animation = 2131230789;
  public static final int ic_add_white_24dp = 2131230830;
  public static final int ic_cc_cancel = 2131230834;
  public static final int ic_cc_checkmark = 2131230835;
  public static final int ic_cc_clear = 2131230836;
  public static final int ic_cc_settings_button_bottom = 2131230837;
  public static final int ic_cc_settings_button_center = 2131230838;
  public static final int ic_cc_settings_button_e = 2131230839;
  public static final int ic_cc_settings_button_top = 2131230840;
  public static final int ic_expand_less_white_22 = 2131230858;
  public static final int ic_expand_more_white_22 = 2131230859;
  public static final int ic_failure = 2131230860;
  public static final int ic_full_cancel = 2131230870;
  public static final int ic_full_sad = 2131230871;
  public static final int ic_more_horiz_24dp_wht = 2131230896;
  public static final int ic_more_vert_24dp_wht = 2131230897;
  public static final int indicator_dot_selected = 2131230936;
  public static final int indicator_dot_unselected = 2131230937;
  public static final int loading = 2131230938;
  public static final int nav_b;
  public static final int nav_w;
  public static final int navi_a = 2131230954;
  public static final int notification_action_background = 2131230955;
  public static final int notification_bg = 2131230956;
  public static final int notification_bg_low = 2131230957;
  public static final int notification_bg_low_normal = 2131230958;
  public static final int notification_bg_low_pressed = 2131230959;
  public static final int notification_bg_normal = 2131230960;
  public static final int notification_bg_normal_pressed = 2131230961;
  public static final int notification_icon_background = 2131230962;
  public static final int notification_template_icon_bg = 2131230963;
  public static final int notification_template_icon_low_bg = 2131230964;
  public static final int notification_tile_bg = 2131230965;
  public static final int notify_panel_notification_icon_bg = 2131230966;
  public static final int open_on_phone = 2131230968;
  public static final int open_on_phone_animation = 2131230969;
  public static final int phone_a = 2131230970;
  public static final int phone_b;
  public static final int phone_w;
  public static final int preference_wrapped_icon = 2131230977;
  public static final int progress1 = 2131231062;
  public static final int qc_a = 2131231063;
  public static final int reply_b;
  public static final int reply_w;
  public static final int reset_b;
  public static final int reset_w;
  public static final int setting_b;
  public static final int setting_w;
  public static final int share_b_m = 2131231071;
  public static final int share_w_m = 2131231072;
  public static final int successful = 2131231073;
  public static final int timeline_hover = 2131231155;
  public static final int voice_b_m = 2131231156;
  public static final int voice_w_m = 2131231157;

  static {
    // Names that differ only in the _b and _w suffix receive adjacent values, here 2131230752 and
    // 2131230753.
    check_b = 2131230752;
    check_w = 2131230753;
    confirm_b = 2131230776;
    confirm_w = 2131230778;
    delete_b = 2131230782;
    delete_w = 2131230783;
    details_b = 2131230784;
    details_w = 2131230785;
    nav_b = 2131230952;
    nav_w = 2131230953;
    phone_b = 2131230971;
    phone_w = 2131230972;
    reply_b = 2131231064;
    reply_w = 2131231065;
    reset_b = 2131231066;
    reset_w = 2131231067;
    setting_b = 2131231069;
    setting_w = 2131231070;
  }
}
