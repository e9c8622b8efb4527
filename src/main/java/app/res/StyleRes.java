/*
 * Holds int constants named for animations, themes, text appearances, widgets, preferences and
 * window parts, with no methods or mutable state. Seven are blank finals set in static blocks and
 * read at run time. Every other field is a constant variable whose value is inlined where it is
 * read, so editing one means rebuilding its readers.
 */
package app.res;

public final class StyleRes
{
	/**
	 * Values do not follow declaration order. Animation_Ticwear is declared after
	 * Animation_Ticwear_Activity (2131755011) but holds the lower 2131755010.
	 */
	public static final int	Animation = 2131755009;

	public static final int	Animation_Ticwear_Activity = 2131755011;

	public static final int	Animation_Ticwear_Activity_Translucent = 2131755012;

	public final static int	Animation_Ticwear = 2131755010;

	public final static int	Animation_Ticwear_Dialog = 2131755013;

	public final static int	Animation_Ticwear_Dialog_NonSwipe = 2131755014;

	/**
	 * These two differ by one, 2131755138 and 2131755139, but nothing in the class ties one value
	 * to another. Each field is a separate literal.
	 */
	public static final int	Widget_Compat_NotificationActionContainer = 2131755138;

	public static final int	Widget_Compat_NotificationActionText = 2131755139;

	/**
	 * This group is listed out of numeric order. Time is first at 2131755061, while the plain
	 * TextAppearance_Compat_Notification comes last at the lowest value, 2131755055.
	 */
	public static final int	TextAppearance_Compat_Notification_Time = 2131755061;

	public static final int	TextAppearance_Compat_Notification_Line2 = 2131755058;

	public static final int	TextAppearance_Compat_Notification_Info = 2131755056;

	public static final int	TextAppearance_Compat_Notification_Title = 2131755063;

	public static final int	TextAppearance_Compat_Notification = 2131755055;

	public final static int	Widget_Ticwear_PrimaryButton = 2131755165;

	public final static int	Widget_Ticwear_ListView = 2131755160;

	public final static int	Widget_Ticwear_ListView_Dialog = 2131755161;

	public static final int	Widget_Ticwear_ListView_Dialog_Compact = 2131755162;

	public final static int	TextAppearance_Ticwear_Button = 2131755068;

	public final static int	TextAppearance_Ticwear_Inverse = 2131755076;

	public static final int	TextAppearance_Ticwear_Headline = 2131755075;

	public static final int	TextAppearance_Ticwear_Caption = 2131755069;

	public final static int	TextAppearance_Ticwear_WindowTitle = 2131755092;

	public final static int	TextAppearance_Ticwear_WindowTitle_Large = 2131755093;

	public final static int	TextAppearance_Ticwear_WindowTitle_Small = 2131755094;

	public final static int	TextAppearance_Ticwear_Small = 2131755081;

	public final static int	TextAppearance_Ticwear_Small_Inverse = 2131755082;

	public final static int	TextAppearance_Ticwear_Large = 2131755077;

	public final static int	TextAppearance_Ticwear_Large_Inverse = 2131755078;

	public static final int	TextAppearance_Ticwear_Title = 2131755087;

	public static final int	TextAppearance_Ticwear_Title_Inverse = 2131755088;

	public final static int	TextAppearance_Ticwear_Subhead_Inverse = 2131755084;

	public static final int	TextAppearance_Ticwear_Subhead = 2131755083;

	public final static int	TextAppearance_Ticwear_Medium = 2131755079;

	public final static int	TextAppearance_Ticwear_Medium_Inverse = 2131755080;

	public final static int	TextAppearance_Ticwear_TitleBar_Title = 2131755089;

	public final static int	Widget_Ticwear_CircularProgressDrawable = 2131755144;

	public static final int	Theme_Ticwear_BaseDialog = 2131755109;

	public static final int	Theme_Ticwear_Transparent = 2131755127;

	public final static int	Theme_Ticwear_PermissionRequest = 2131755126;

	public final static int	Theme_Ticwear_Dialog = 2131755110;

	public final static int	Theme_Ticwear_Dialog_Alert = 2131755111;

	public static final int	Theme_Ticwear_Dialog_Alert_ContextMenu = 2131755113;

	public static final int	Theme_Ticwear_Dialog_Alert_Datetime = 2131755114;

	public final static int	Theme_Ticwear_Dialog_Alert_NonSwipe = 2131755118;

	public final static int	TextAppearance_Ticwear_DialogWindowTitle = 2131755074;

	public final static int	TextAppearance_Ticwear_DialogContent = 2131755071;

	public final static int	TextAppearance_Ticwear_DialogContent_Secondary = 2131755072;

	public final static int	TextAppearance_Ticwear_DialogContent_Secondary_SingleLine = 2131755073;

	public final static int	Theme_Ticwear = 2131755108;

	public final static int	Theme_TicwearBase = 2131755128;

	public final static int	PreferenceActivity = 2131755035;

	public final static int	PreferenceActivity_Ticwear = 2131755036;

	public final static int	PreferenceFragment = 2131755037;

	public final static int	PreferenceFragment_Ticwear = 2131755038;

	public final static int	PreferenceFragmentList_Ticwear = 2131755039;

	public final static int	PreferenceHeaderList_Ticwear = 2131755040;

	public final static int	PreferenceHeaderPanel = 2131755041;

	public final static int	PreferenceHeaderPanel_Ticwear = 2131755042;

	public final static int	PreferencePanel = 2131755043;

	public final static int	PreferencePanel_Ticwear = 2131755044;

	public final static int	Preference = 2131755025;

	public final static int	Preference_Ticwear_Centered = 2131755027;

	public final static int	Preference_Ticwear_CheckBoxPreference = 2131755028;

	public final static int	Preference_Ticwear_DialogPreference = 2131755029;

	public final static int	Preference_Ticwear_Information = 2131755030;

	public final static int	Preference_Ticwear = 2131755026;

	public final static int	Preference_Ticwear_PreferenceScreen = 2131755031;

	public final static int	Preference_Ticwear_RingtonePreference = 2131755032;

	public final static int	Preference_Ticwear_SwitchPreference = 2131755033;

	/**
	 * Blank final with no initializer here. A static initializer must assign it exactly once, so
	 * deleting the block below, or adding a second assignment, will not compile.
	 */
	public final static int	Preference_Ticwear_VolumePreference;

	/**
	 * Runs during class initialization, after every inline field initializer written above it,
	 * because static initializers run in textual order. No field here depends on another, so
	 * moving the block would not change any value.
	 */
	static
	{
		Preference_Ticwear_VolumePreference = 2131755034;
	}

	public final static int	AlertDialog_Ticwear = 2131755008;

	public final static int	Theme_Ticwear_Fullscreen = 2131755124;

	public final static int	Theme_Ticwear_Dialog_Alert_SingleLine_SameButtonStyle = 2131755122;

	/**
	 * Reading this from another class triggers initialization of StyleRes. Reading
	 * Theme_Ticwear_Dialog_Alert_LargeTitle uses only a copy fixed into the reader at compile
	 * time.
	 */
	public final static int	Theme_Ticwear_Dialog_Alert_Compact;

	static
	{
		Theme_Ticwear_Dialog_Alert_Compact = 2131755112;
	}

	public final static int	Theme_Ticwear_Dialog_Alert_LargeTitle = 2131755115;

	public final static int	Theme_Ticwear_Dialog_BaseAlert = 2131755123;

	public final static int	Theme_Ticwear_Dialog_Alert_LargeTitle_NonSwipe = 2131755116;

	public final static int	Theme_Ticwear_Dialog_Alert_LargeTitle_SameButtonStyle = 2131755117;

	public final static int	Theme_Ticwear_Dialog_Alert_SingleLine = 2131755120;

	public final static int	Theme_Ticwear_Dialog_Alert_SingleLine_NonSwipe = 2131755121;

	public final static int	Theme_Ticwear_Dialog_Alert_SameButtonStyle = 2131755119;

	public final static int	Theme_Ticwear_Launcher = 2131755125;

	public static final int	Widget_Ticwear_DatePicker = 2131755151;

	public static final int	Widget_Ticwear_NumberPicker = 2131755163;

	public static final int	Widget_Ticwear_ImageButton_Large = 2131755156;

	public static final int	Widget_Ticwear_ImageButton_Normal = 2131755158;

	public static final int	Widget_Ticwear_ImageButton_Mini = 2131755157;

	public final static int	Widget_Ticwear_CompoundButton_CheckBox = 2131755147;

	public final static int	Widget_Ticwear_CompoundButton_RadioButton = 2131755148;

	public final static int	Widget_Ticwear_CompoundButton_Switch = 2131755149;

	public static final int	Widget_Ticwear_ImageButton = 2131755155;

	public final static int	Widget_Ticwear_CompoundButton = 2131755146;

	public static final int	Widget_Ticwear_PreferenceFrameLayout = 2131755164;

	public final static int	TextAppearance_Ticwear_TimePicker_AmPmLabel = 2131755085;

	public final static int	TextAppearance_Ticwear_TimePicker_TimeLabel = 2131755086;

	public static final int	Widget_Ticwear_TimePicker = 2131755168;

	public final static int	TextAppearance = 2131755054;

	public final static int	TextAppearance_Ticwear = 2131755065;

	public static final int	Widget_Ticwear_ListItem = 2131755159;

	/**
	 * Not a compile-time constant, so unlike Widget_Ticwear_ListItem just above, it cannot be a
	 * case label or an annotation element value.
	 */
	public static final int	Widget_Ticwear_CoordinatorLayout;

	static
	{
		Widget_Ticwear_CoordinatorLayout = 2131755150;
	}

	public static final int	Widget_Ticwear_CollapsingToolbar = 2131755145;

	public static final int	TextAppearance_Ticwear_CollapsingToolbar_Expanded = 2131755070;

	public final static int	TextAppearance_Ticwear_Widget = 2131755090;

	public final static int	TextAppearance_Ticwear_Widget_Button = 2131755091;

	public final static int	TextAppearance_Ticwear_Body1 = 2131755066;

	public final static int	Widget_Ticwear_CirclePageIndicator = 2131755143;

	public final static int	Widget_Ticwear_ScrollBar;

	static
	{
		Widget_Ticwear_ScrollBar = 2131755166;
	}

	public static final int	Widget_Ticwear_FloatingActionButton_Dialog_Negative = 2131755154;

	public static final int	Widget_Ticwear_FloatingActionButton_Dialog = 2131755153;

	public final static int	TextAppearance_Ticwear_Body2 = 2131755067;

	/**
	 * Readers load this value from this class, so a change in its block takes effect without
	 * recompiling them. Inline constants like TextAppearance_Ticwear_Body2 keep the value each
	 * reader was compiled with until that reader is rebuilt.
	 */
	public final static int	Widget_Ticwear_AppBarLayout;

	static
	{
		Widget_Ticwear_AppBarLayout = 2131755142;
	}

	public final static int	Widget_Ticwear_VolumeBar_Volume = 2131755170;

	public final static int	Widget_Ticwear_VolumeBar;

	static
	{
		Widget_Ticwear_VolumeBar = 2131755169;
	}

	/**
	 * Assigned once in its static block; after that no caller can change it, being static final.
	 */
	public final static int	Widget_Ticwear_FloatingActionButton;

	static
	{
		Widget_Ticwear_FloatingActionButton = 2131755152;
	}

	/**
	 * Widget is 2131755136 and Widget_Ticwear is 2131755141. A longer name holds its own literal
	 * and is never computed from the value of the shorter name it extends.
	 */
	public final static int	Widget = 2131755136;

	public final static int	Widget_Ticwear = 2131755141;

	public final static int	Widget_Ticwear_TextView = 2131755167;

	/**
	 * The twelve WindowAppBar, WindowIcon and WindowTitle fields cover every value from 2131755175
	 * to 2131755186 exactly once. Within WindowAppBar, the Ticwear variants run 2131755176 to
	 * 2131755180 in the alphabetical order of their names, not in declaration order.
	 */
	public final static int	WindowAppBar = 2131755175;

	public final static int	WindowAppBar_Ticwear = 2131755176;

	public final static int	WindowAppBar_Ticwear_Minimize = 2131755179;

	public final static int	WindowAppBar_Ticwear_Large = 2131755177;

	public final static int	WindowAppBar_Ticwear_Meduim = 2131755178;

	public final static int	WindowAppBar_Ticwear_Small = 2131755180;

	public final static int	WindowTitle = 2131755183;

	public final static int	WindowTitle_Ticwear = 2131755184;

	public final static int	WindowTitle_Ticwear_Large = 2131755185;

	public final static int	WindowTitle_Ticwear_Small = 2131755186;

	public final static int	WindowIcon = 2131755181;

	public final static int	WindowIcon_Ticwear = 2131755182;
}
