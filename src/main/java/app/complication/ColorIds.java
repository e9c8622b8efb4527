/*
 * Maps 227 names to fixed, distinct int IDs, with no logic, no run-time state and no call order to
 * keep. The values run without gaps from 2131099648 for action_button_background to 2131099874 for
 * white, one step per field. Fields are ordered by the character order of their names, so a name's
 * place in that sorted list alone fixes its number. Adding, removing or renaming a field under the
 * same scheme therefore moves the number of every field that sorts after it.
 */
package app.complication;

/**
 * Each field is public static final with a literal initializer, so Java treats it as a
 * compile-time constant and copies the number into every class that reads it; after a value here
 * changes, those classes must be recompiled or they keep the old number. These IDs lie in a range
 * apart from ArrayIds (2130903040 to 2130903045), so a number from one class never equals one from
 * the other.
 */
public final class ColorIds {
  /**
   * First ID of the run; every later field equals 2131099648 plus its zero-based position, e.g.
   * black at position 6 is 2131099654.
   */
  public static final int action_button_background = 2131099648;

  public static final int action_name_black = 2131099649;

  public static final int action_name_white = 2131099650;

  public static final int ambient_mode_text = 2131099651;

  public static final int bg_aw_config = 2131099652;

  public static final int bg_white = 2131099653;

  /**
   * A bare name sorts before the longer names it begins, so black (2131099654) comes just ahead of
   * black_54p and black_86p; the same holds for circular_button, the sign-in text groups and each
   * tic_basic colour further down.
   */
  public static final int black = 2131099654;

  public static final int black_54p = 2131099655;

  public static final int black_86p = 2131099656;

  public static final int blue_a400 = 2131099657;

  public static final int bright_foreground_disabled_ticwear_dark = 2131099658;

  public static final int btn_colored_background_material = 2131099659;

  public static final int button_icon_color = 2131099660;

  public static final int card_default_background = 2131099661;

  public static final int card_grey_text_color = 2131099662;

  public static final int card_text_color = 2131099663;

  public static final int circular_button = 2131099664;

  public static final int circular_button_disabled = 2131099665;

  public static final int circular_button_normal = 2131099666;

  public static final int circular_button_pressed = 2131099667;

  /**
   * Eleven sign-in button IDs from 2131099668 to 2131099678: the dark set, then the light set,
   * each bare name followed by its default, disabled, focused and pressed variants, with tint last
   * because "tint" sorts after "text".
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
   * Eight complicationDrawable IDs, 2131099679 to 2131099686; they fall after the common_ entries
   * because "comp" sorts after "comm", and before config_scrim_color because "com" sorts before
   * "con".
   */
  public static final int complicationDrawable_backgroundColor = 2131099679;

  public static final int complicationDrawable_borderColor = 2131099680;

  public static final int complicationDrawable_highlightColor = 2131099681;

  public static final int complicationDrawable_iconColor = 2131099682;

  public static final int complicationDrawable_rangedValuePrimaryColor = 2131099683;

  public static final int complicationDrawable_rangedValueSecondaryColor = 2131099684;

  public static final int complicationDrawable_textColor = 2131099685;

  public static final int complicationDrawable_titleColor = 2131099686;

  public static final int config_scrim_color = 2131099687;

  public static final int cw_dark_gray = 2131099688;

  public static final int dark_blue = 2131099689;

  public static final int dark_grey = 2131099690;

  public static final int dark_red = 2131099691;

  public static final int dialog_background = 2131099692;

  public static final int dialog_shade_background = 2131099693;

  public static final int disabled_text_light = 2131099694;

  public static final int dismiss_close = 2131099695;

  public static final int dismiss_close_pressed = 2131099696;

  public static final int dismiss_overlay_bg = 2131099697;

  public static final int green = 2131099698;

  public static final int grey = 2131099699;

  public static final int header_background_color = 2131099700;

  public static final int header_font_color = 2131099701;

  /**
   * The health_ entries fill 2131099702 to 2131099726 and the heart_level_ entries follow because
   * "heal" sorts before "hear"; inside each family the order is by spelling alone.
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
   * Six heart_level IDs, 2131099727 to 2131099732, in spelling order: aerobic, anaerobic,
   * dangerous, fat_burn, resting, warm_up. Code that needs them in any other sequence has to name
   * the fields itself rather than step through consecutive numbers.
   */
  public static final int heart_level_aerobic = 2131099727;

  public static final int heart_level_anaerobic = 2131099728;

  public static final int heart_level_dangerous = 2131099729;

  public static final int heart_level_fat_burn = 2131099730;

  public static final int heart_level_resting = 2131099731;

  public static final int heart_level_warm_up = 2131099732;

  public static final int hint_foreground_ticwear_dark = 2131099733;

  public static final int indicator_selected_color = 2131099734;

  public static final int indicator_unselected_color = 2131099735;

  /**
   * The kedu1 and kedu2 pairs each put _black before _white, giving 2131099736 to 2131099739.
   */
  public static final int kedu1_color_black = 2131099736;

  public static final int kedu1_color_white = 2131099737;

  public static final int kedu2_color_black = 2131099738;

  public static final int kedu2_color_white = 2131099739;

  public static final int light_grey = 2131099740;

  public static final int main_background_color = 2131099741;

  public static final int main_button_color = 2131099742;

  public static final int main_button_text_color = 2131099743;

  public static final int main_page_module_title_text_color = 2131099744;

  public static final int module_background_color = 2131099745;

  public static final int module_detail_color = 2131099746;

  public static final int module_title_color = 2131099747;

  public static final int mosha_date_color = 2131099748;

  public static final int not_action_icon_bg = 2131099749;

  public static final int notification_action_color_filter = 2131099750;

  public static final int notification_icon_bg_color = 2131099751;

  public static final int notification_material_background_media_default_color = 2131099752;

  public static final int orange = 2131099753;

  public static final int overflow_icon_color = 2131099754;

  public static final int primary_module_action_text_color = 2131099755;

  /**
   * primary_text_dark precedes primary_text_default_material_dark because "dar" sorts before
   * "def", and primary_text_light then falls between the two default_ entries and
   * primary_text_ticwear_dark.
   */
  public static final int primary_text_dark = 2131099756;

  public static final int primary_text_default_material_dark = 2131099757;

  public static final int primary_text_default_ticwear_dark = 2131099758;

  public static final int primary_text_light = 2131099759;

  public static final int primary_text_ticwear_dark = 2131099760;

  public static final int progress_bg_color = 2131099761;

  public static final int progress_color = 2131099762;

  public static final int red_a200 = 2131099763;

  public static final int ripple_material_light = 2131099764;

  public static final int round_progress_green = 2131099765;

  public static final int round_scroll_progress_bg_color = 2131099766;

  public static final int round_scroll_progress_color = 2131099767;

  public static final int secondary_module_action_text_color = 2131099768;

  public static final int secondary_text_default_material_dark = 2131099769;

  public static final int secondary_text_default_material_light = 2131099770;

  public static final int secondary_text_default_ticwear_dark = 2131099771;

  public static final int secondary_text_light = 2131099772;

  public static final int secondary_text_ticwear_dark = 2131099773;

  /**
   * Ten seconds_color IDs ordered by characters, not by the number in the name: seconds_color_10
   * (2131099775) sits between _1 (2131099774) and _2 (2131099776). So for N from 2 to 9 the ID is
   * seconds_color_1 plus N, and for 10 it is seconds_color_1 plus 1; arithmetic on the suffix does
   * not give the ID.
   */
  public static final int seconds_color_1 = 2131099774;

  public static final int seconds_color_10 = 2131099775;

  public static final int seconds_color_2 = 2131099776;

  public static final int seconds_color_3 = 2131099777;

  public static final int seconds_color_4 = 2131099778;

  public static final int seconds_color_5 = 2131099779;

  public static final int seconds_color_6 = 2131099780;

  public static final int seconds_color_7 = 2131099781;

  public static final int seconds_color_8 = 2131099782;

  public static final int seconds_color_9 = 2131099783;

  public static final int selected_watchface_highlight_color = 2131099784;

  public static final int semitransparent_grey = 2131099785;

  public static final int success_text_color = 2131099786;

  public static final int text_color_black = 2131099787;

  public static final int text_color_red = 2131099788;

  public static final int tic_background_mask_dark = 2131099789;

  /**
   * Sixteen tic_basic colours take 48 IDs from 2131099790 to 2131099837, each as base, _darken,
   * _lighten, so a colour's darken ID is its base plus 1 and its lighten ID its base plus 2, e.g.
   * tic_basic_red 2131099829, tic_basic_red_darken 2131099830, tic_basic_red_lighten 2131099831.
   */
  public static final int tic_basic_amber = 2131099790;

  public static final int tic_basic_amber_darken = 2131099791;

  public static final int tic_basic_amber_lighten = 2131099792;

  public static final int tic_basic_brown = 2131099793;

  public static final int tic_basic_brown_darken = 2131099794;

  public static final int tic_basic_brown_lighten = 2131099795;

  public static final int tic_basic_cyan = 2131099796;

  public static final int tic_basic_cyan_darken = 2131099797;

  public static final int tic_basic_cyan_lighten = 2131099798;

  public static final int tic_basic_dark_cyan = 2131099799;

  public static final int tic_basic_dark_cyan_darken = 2131099800;

  public static final int tic_basic_dark_cyan_lighten = 2131099801;

  public static final int tic_basic_deep_blue = 2131099802;

  public static final int tic_basic_deep_blue_darken = 2131099803;

  public static final int tic_basic_deep_blue_lighten = 2131099804;

  public static final int tic_basic_deep_orange = 2131099805;

  public static final int tic_basic_deep_orange_darken = 2131099806;

  public static final int tic_basic_deep_orange_lighten = 2131099807;

  public static final int tic_basic_deep_purple = 2131099808;

  public static final int tic_basic_deep_purple_darken = 2131099809;

  public static final int tic_basic_deep_purple_lighten = 2131099810;

  public static final int tic_basic_gold_grey = 2131099811;

  public static final int tic_basic_gold_grey_darken = 2131099812;

  public static final int tic_basic_gold_grey_lighten = 2131099813;

  public static final int tic_basic_green = 2131099814;

  public static final int tic_basic_green_darken = 2131099815;

  public static final int tic_basic_green_lighten = 2131099816;

  public static final int tic_basic_indigo = 2131099817;

  public static final int tic_basic_indigo_darken = 2131099818;

  public static final int tic_basic_indigo_lighten = 2131099819;

  public static final int tic_basic_light_green = 2131099820;

  public static final int tic_basic_light_green_darken = 2131099821;

  public static final int tic_basic_light_green_lighten = 2131099822;

  public static final int tic_basic_orange = 2131099823;

  public static final int tic_basic_orange_darken = 2131099824;

  public static final int tic_basic_orange_lighten = 2131099825;

  public static final int tic_basic_pink = 2131099826;

  public static final int tic_basic_pink_darken = 2131099827;

  public static final int tic_basic_pink_lighten = 2131099828;

  public static final int tic_basic_red = 2131099829;

  public static final int tic_basic_red_darken = 2131099830;

  public static final int tic_basic_red_lighten = 2131099831;

  public static final int tic_basic_warm_grey = 2131099832;

  public static final int tic_basic_warm_grey_darken = 2131099833;

  public static final int tic_basic_warm_grey_lighten = 2131099834;

  public static final int tic_basic_yellow = 2131099835;

  public static final int tic_basic_yellow_darken = 2131099836;

  public static final int tic_basic_yellow_lighten = 2131099837;

  /**
   * tic_color_ entries follow all of tic_basic_ because "c" sorts after "b", and tic_separator_
   * and tic_widget_ come later still by the same rule.
   */
  public static final int tic_color_accent = 2131099838;

  public static final int tic_color_control_normal = 2131099839;

  public static final int tic_color_edge_effect = 2131099840;

  public static final int tic_color_ripple_brighter = 2131099841;

  public static final int tic_color_ripple_default = 2131099842;

  public static final int tic_separator_background_dark = 2131099843;

  public static final int tic_separator_background_edge_dark = 2131099844;

  public static final int tic_widget_background_dark = 2131099845;

  public static final int tic_widget_foreground_dark = 2131099846;

  public static final int toggle_button_background_color = 2131099847;

  public static final int toggle_button_button_color = 2131099848;

  public static final int watchface_tile_background_color = 2131099849;

  public static final int watchface_title_watch_name_color = 2131099850;

  /**
   * Ten weather_day conditions, 2131099851 to 2131099860, followed later by the same ten
   * weather_night conditions in the same order; the three weather_foregroundtext entries between
   * the sets make each night ID its day ID plus 13, e.g. clear 2131099851 and 2131099864, thunder
   * 2131099860 and 2131099873.
   */
  public static final int weather_day_clear = 2131099851;

  public static final int weather_day_cloudy = 2131099852;

  public static final int weather_day_dusty = 2131099853;

  public static final int weather_day_foggy = 2131099854;

  public static final int weather_day_gloomy = 2131099855;

  public static final int weather_day_hazy = 2131099856;

  public static final int weather_day_icy = 2131099857;

  public static final int weather_day_rainy = 2131099858;

  public static final int weather_day_snowy = 2131099859;

  public static final int weather_day_thunder = 2131099860;

  /**
   * These three sort between the day and night sets because "f" falls between "d" and "n"; adding
   * or removing an entry anywhere in that span changes the day-to-night gap of 13.
   */
  public static final int weather_foregroundtext_foggy = 2131099861;

  public static final int weather_foregroundtext_snow_day = 2131099862;

  public static final int weather_foregroundtext_snow_night = 2131099863;

  public static final int weather_night_clear = 2131099864;

  public static final int weather_night_cloudy = 2131099865;

  public static final int weather_night_dusty = 2131099866;

  public static final int weather_night_foggy = 2131099867;

  public static final int weather_night_gloomy = 2131099868;

  public static final int weather_night_hazy = 2131099869;

  public static final int weather_night_icy = 2131099870;

  public static final int weather_night_rainy = 2131099871;

  public static final int weather_night_snowy = 2131099872;

  public static final int weather_night_thunder = 2131099873;

  /**
   * Last ID, 2131099648 plus 226; a new name sorting after "white" would take 2131099875 under
   * this numbering, while one inserted earlier would move every later field up by one.
   */
  public static final int white = 2131099874;
}
