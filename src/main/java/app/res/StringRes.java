/*
 * Holds int constants and no behaviour. Two fields are assigned in static blocks, and all others
 * are compile-time constants inlined into the classes that read them.
 */
package app.res;

public final class StringRes
{
	/**
	 * The eight tic_svg_btn values run one after another from 2131689844 to 2131689851 in
	 * declaration order, unlike most of the file.
	 */
	public final static int	tic_svg_btn_check_on = 2131689844;

	public final static int	tic_svg_btn_enter = 2131689845;

	public final static int	tic_svg_btn_radio_on = 2131689846;

	public final static int	tic_svg_btn_switch_off = 2131689847;

	public final static int	tic_svg_btn_switch_on = 2131689848;

	public final static int	tic_svg_btn_two_state_bg = 2131689849;

	public final static int	tic_svg_btn_two_state_half_bg = 2131689850;

	public final static int	tic_svg_btn_two_state_zero_bg = 2131689851;

	/**
	 * Blank final, so readers fetch it from this class at run time rather than holding a copied
	 * value. A switch over these ints cannot use it as a case label.
	 */
	public static final int	date_picker_dialog_title;

	static
	{
		date_picker_dialog_title = 2131689613;
	}

	public static final int	time_picker_dialog_title;

	static
	{
		time_picker_dialog_title = 2131689866;
	}

	public final static int	status_bar_notification_info_overflow = 2131689737;

	public final static int	back_button_label = 2131689500;

	public final static int	skip_button_label = 2131689732;

	public final static int	next_button_label = 2131689692;

	public final static int	alert_dialog_dont_show_me_again = 2131689486;

	public static final int	tic_font_family_ticwear = 2131689776;

	public static final int	tic_font_family_menu_ticwear = 2131689774;

	public static final int	tic_font_family_subhead_ticwear = 2131689775;

	public static final int	tic_font_family_title_ticwear = 2131689777;

	public static final int	tic_font_family_headline_ticwear = 2131689773;

	public static final int	tic_font_family_body_1_ticwear = 2131689769;

	public static final int	tic_font_family_body_2_ticwear = 2131689770;

	public static final int	tic_font_family_caption_ticwear = 2131689772;

	public static final int	tic_font_family_button_ticwear = 2131689771;

	/**
	 * Declared before capital_off yet one higher, at 2131689563 against 2131689562. Declaration
	 * order says nothing about numeric order here.
	 */
	public final static int	capital_on = 2131689563;

	public final static int	capital_off = 2131689562;

	public final static int	tic_appbar_scrolling_view_behavior = 2131689744;

	public final static int	notification_sound_default = 2131689693;

	public final static int	alarm_sound_default = 2131689484;

	public final static int	ringtone_picker_title = 2131689725;

	public final static int	ringtone_default = 2131689724;

	public final static int	ringtone_silent = 2131689726;

	public final static int	ringtone_unknown = 2131689727;
}
