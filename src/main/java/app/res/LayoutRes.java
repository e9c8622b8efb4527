/*
 * Holds int constants and nothing else: there are no methods and no state that changes. Thirteen
 * fields are blank finals filled in static blocks. The rest are constant variables whose values
 * are inlined into each reader at compile time, so changing one of those needs every reading class
 * rebuilt.
 */
package app.res;

public final class LayoutRes
{
	/**
	 * Values do not follow declaration order. For example, preference_centered_ticwear is
	 * 2131558462, yet it sits after preference_ticwear at 2131558468. A field's neighbour does not
	 * in general hold the next number.
	 */
	public final static int	alert_dialog_icon_buttons = 2131558410;

	public final static int	alert_dialog_text_buttons = 2131558411;

	/**
	 * Blank final: reading it from another class first runs this class's static initialization.
	 * Reading a constant variable such as alert_dialog_icon_buttons never triggers that.
	 */
	public final static int	alert_dialog_ticwear;

	/**
	 * Static blocks run once, in textual order together with the inline initializers, when the
	 * class initializes. Each assigns only its own field and reads none, so their order does not
	 * affect any value.
	 */
	static
	{
		alert_dialog_ticwear = 2131558412;
	}

	public final static int	confirm_dialog_ticwear = 2131558418;

	public final static int	custom_dialog = 2131558422;

	public static final int	dialog_date_picker;

	static
	{
		dialog_date_picker = 2131558425;
	}

	public static final int	dialog_datetime_picker;

	static
	{
		dialog_datetime_picker = 2131558426;
	}

	public static final int	dialog_number_picker = 2131558427;

	public static final int	dialog_time_picker;

	static
	{
		dialog_time_picker = 2131558428;
	}

	public final static int	list_content_ticklable = 2131558435;

	public final static int	menu_floating_layout_ticwear = 2131558436;

	public final static int	menu_item_view_ticwear;

	static
	{
		menu_item_view_ticwear = 2131558437;
	}

	public final static int	menu_list_item_close_ticwear;

	static
	{
		menu_list_item_close_ticwear = 2131558438;
	}

	public final static int	menu_list_item_view_ticwear;

	static
	{
		menu_list_item_view_ticwear = 2131558439;
	}

	public static final int	notification_template_custom_big = 2131558451;

	public static final int	notification_template_icon_group = 2131558452;

	public static final int	notification_template_part_chronometer = 2131558456;

	public static final int	notification_template_part_time = 2131558457;

	public static final int	notification_action = 2131558443;

	public static final int	notification_action_tombstone = 2131558444;

	public static final int	number_picker_ticwear;

	static
	{
		number_picker_ticwear = 2131558458;
	}

	public static final int	number_picker_with_selector_wheel_ticwear = 2131558459;

	public static final int	preference_activity_list_layout = 2131558461;

	public static final int	preference_fragment_list_layout = 2131558463;

	/**
	 * As a blank final this cannot appear in a case label or an annotation argument, since both
	 * need a compile-time constant.
	 */
	public static final int	preference_ticwear;

	static
	{
		preference_ticwear = 2131558468;
	}

	public static final int	preference_centered_ticwear = 2131558462;

	public static final int	preference_list_content = 2131558465;

	public static final int	preference_list_content_single = 2131558466;

	public static final int	preference_list_fragment = 2131558467;

	public final static int	preference_volume = 2131558469;

	public final static int	preference_widget_checkbox = 2131558470;

	public final static int	preference_widget_switch = 2131558472;

	public final static int	preference_widget_enter = 2131558471;

	public final static int	preference_information_ticwear = 2131558464;

	public static final int	select_dialog_item_ticwear = 2131558475;

	public static final int	select_dialog_multichoice_ticwear = 2131558476;

	public static final int	select_dialog_singlechoice_ticwear = 2131558477;

	public static final int	select_dialog_ticwear;

	static
	{
		select_dialog_ticwear = 2131558478;
	}

	public static final int	time_picker_ticwear;

	static
	{
		time_picker_ticwear = 2131558489;
	}

	public final static int	volume_bar_ticwear;

	static
	{
		volume_bar_ticwear = 2131558490;
	}

	public static final int	date_picker_ticwear;

	static
	{
		date_picker_ticwear = 2131558423;
	}

	public final static int	swipe_todo_view_ticwear = 2131558487;

	public final static int	tic_view_document = 2131558488;
}
