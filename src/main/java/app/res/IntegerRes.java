/*
 * Holds named int constants with no methods and no mutable state, so no call order matters. Fields
 * set inline are compile-time constants inlined into each class that reads them. The five set in
 * static blocks are read from this class at run time instead.
 */
package app.res;

public final class IntegerRes
{
	public final static int	tic_svg_btn_radius = 2131427349;

	public static final int preferences_left_pane_weight_ticwear = 2131427346;

	public static final int preferences_right_pane_weight_ticwear = 2131427347;

	public static final int preference_screen_header_scrollbarStyle_ticwear = 2131427345;

	public static final int preference_fragment_scrollbarStyle_ticwear = 2131427344;

	public static final int status_bar_notification_info_maxnum = 2131427348;

	/**
	 * Left blank and assigned in the block below, which must happen exactly once. Not being a
	 * compile-time constant, it cannot serve as a switch case label.
	 */
	public final static int	design_factor_title_scale;

	static
	{
		design_factor_title_scale = 2131427340;
	}

	public final static int	design_factor_over_scroll_bounce;

	static
	{
		design_factor_over_scroll_bounce = 2131427339;
	}

	public final static int	design_time_action_idle_timeout;

	static
	{
		design_time_action_idle_timeout = 2131427341;
	}

	public final static int	design_time_action_idle_timeout_short;

	static
	{
		design_time_action_idle_timeout_short = 2131427342;
	}

	public final static int	design_anim_scale_button_press = 2131427338;

	public final static int	design_anim_button_state = 2131427335;

	public final static int	design_anim_button_state_half = 2131427336;

	public final static int	design_anim_list_item_state_change;

	static
	{
		design_anim_list_item_state_change = 2131427337;
	}
}
