/*
 * Maps style names to fixed int identifiers, one public static final constant per name, with no
 * methods, state or lookup logic of its own. Callers read a field by name and pass the number on,
 * and nothing here validates, resolves or combines values. Every initializer is an int literal, so
 * each field is a compile-time constant that javac copies into any class that references it.
 * Editing a number here therefore reaches a caller only after that caller is recompiled. The 177
 * values are pairwise distinct and cover every integer from 2131755008 to 2131755186 except
 * 2131755015 and 2131755016.
 */
package app.complication.res;

/**
 * The class is final and holds only static fields, so its members are read through the class name
 * and no instance carries data. Fields appear in ASCII order of their names, where capital letters
 * sort before the underscore, and that is not the numeric order of their values. Code must never
 * infer one constant from a neighbouring line, or get one by adding one to another value.
 */
public final class StyleResources {
    /**
     * This is the smallest value in the class, and with the last field it bounds the range
     * 2131755008 to 2131755186 that holds every constant.
     */
    public static final int AlertDialog_Ticwear = 2131755008;
    public static final int Animation = 2131755009;
    public static final int Animation_Ticwear = 2131755010;
    public static final int Animation_Ticwear_Activity = 2131755011;
    public static final int Animation_Ticwear_Activity_Translucent = 2131755012;
    public static final int Animation_Ticwear_Dialog = 2131755013;
    public static final int Animation_Ticwear_Dialog_NonSwipe = 2131755014;
    /**
     * The numbering jumps here from 2131755014 on the previous line to 2131755017, and no field
     * holds 2131755015 or 2131755016, so those two numbers match no name in the class.
     */
    public static final int CardText = 2131755017;
    public static final int CardTextBase = 2131755018;
    public static final int CardTitle = 2131755019;
    public static final int CardTitleBase = 2131755020;
    public static final int ConfirmationActivity = 2131755021;
    public static final int DismissOverlayText = 2131755022;
    public static final int DotsPageIndicatorStyle = 2131755023;
    public static final int PageIndicatorViewStyle = 2131755024;
    public static final int Preference = 2131755025;
    /**
     * Although declared right after Preference (2131755025), this field is 2131755035. The nine
     * Preference_ names holding 2131755026 to 2131755034 are declared further down, after the
     * PreferencePanel names, because capital letters sort before the underscore.
     */
    public static final int PreferenceActivity = 2131755035;
    public static final int PreferenceActivity_Ticwear = 2131755036;
    public static final int PreferenceFragment = 2131755037;
    /**
     * This field is 2131755039 and the next one is 2131755038, so values can run backwards even
     * between adjacent lines.
     */
    public static final int PreferenceFragmentList_Ticwear = 2131755039;
    public static final int PreferenceFragment_Ticwear = 2131755038;
    public static final int PreferenceHeaderList_Ticwear = 2131755040;
    public static final int PreferenceHeaderPanel = 2131755041;
    public static final int PreferenceHeaderPanel_Ticwear = 2131755042;
    public static final int PreferencePanel = 2131755043;
    public static final int PreferencePanel_Ticwear = 2131755044;
    /**
     * The value run resumes here at 2131755026, one above Preference. The block through the
     * VolumePreference name ends at 2131755034, one below PreferenceActivity.
     */
    public static final int Preference_Ticwear = 2131755026;
    public static final int Preference_Ticwear_Centered = 2131755027;
    public static final int Preference_Ticwear_CheckBoxPreference = 2131755028;
    public static final int Preference_Ticwear_DialogPreference = 2131755029;
    public static final int Preference_Ticwear_Information = 2131755030;
    public static final int Preference_Ticwear_PreferenceScreen = 2131755031;
    public static final int Preference_Ticwear_RingtonePreference = 2131755032;
    public static final int Preference_Ticwear_SwitchPreference = 2131755033;
    public static final int Preference_Ticwear_VolumePreference = 2131755034;
    /**
     * From here the values rise by one per line again, continuing at 2131755045 after the
     * PreferencePanel_ field at 2131755044, until the title constants reorder them.
     */
    public static final int ProgressDrawable = 2131755045;
    public static final int ProgressDrawable_Active = 2131755046;
    public static final int ProgressDrawable_Exercise = 2131755047;
    public static final int ProgressDrawable_SleepToday = 2131755048;
    public static final int ProgressDrawable_SleepWeek = 2131755049;
    public static final int ProgressDrawable_Step = 2131755050;
    public static final int ProgressView = 2131755051;
    public static final int SinglePageNavDrawerIconStyle = 2131755052;
    public static final int SinglePageNavDrawerTextStyle = 2131755053;
    public static final int TextAppearance = 2131755054;
    /**
     * The ten TextAppearance_Compat_Notification constants form a continuous run from 2131755055
     * to 2131755064, with each Media variant directly after its base name.
     */
    public static final int TextAppearance_Compat_Notification = 2131755055;
    public static final int TextAppearance_Compat_Notification_Info = 2131755056;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131755057;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131755058;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131755059;
    public static final int TextAppearance_Compat_Notification_Media = 2131755060;
    public static final int TextAppearance_Compat_Notification_Time = 2131755061;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131755062;
    public static final int TextAppearance_Compat_Notification_Title = 2131755063;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131755064;
    public static final int TextAppearance_Ticwear = 2131755065;
    public static final int TextAppearance_Ticwear_Body1 = 2131755066;
    public static final int TextAppearance_Ticwear_Body2 = 2131755067;
    public static final int TextAppearance_Ticwear_Button = 2131755068;
    public static final int TextAppearance_Ticwear_Caption = 2131755069;
    public static final int TextAppearance_Ticwear_CollapsingToolbar_Expanded = 2131755070;
    public static final int TextAppearance_Ticwear_DialogContent = 2131755071;
    public static final int TextAppearance_Ticwear_DialogContent_Secondary = 2131755072;
    public static final int TextAppearance_Ticwear_DialogContent_Secondary_SingleLine = 2131755073;
    public static final int TextAppearance_Ticwear_DialogWindowTitle = 2131755074;
    public static final int TextAppearance_Ticwear_Headline = 2131755075;
    public static final int TextAppearance_Ticwear_Inverse = 2131755076;
    public static final int TextAppearance_Ticwear_Large = 2131755077;
    public static final int TextAppearance_Ticwear_Large_Inverse = 2131755078;
    public static final int TextAppearance_Ticwear_Medium = 2131755079;
    public static final int TextAppearance_Ticwear_Medium_Inverse = 2131755080;
    public static final int TextAppearance_Ticwear_Small = 2131755081;
    public static final int TextAppearance_Ticwear_Small_Inverse = 2131755082;
    public static final int TextAppearance_Ticwear_Subhead = 2131755083;
    public static final int TextAppearance_Ticwear_Subhead_Inverse = 2131755084;
    public static final int TextAppearance_Ticwear_TimePicker_AmPmLabel = 2131755085;
    public static final int TextAppearance_Ticwear_TimePicker_TimeLabel = 2131755086;
    public static final int TextAppearance_Ticwear_Title = 2131755087;
    /**
     * TitleBar_Title holds 2131755089 and Title_Inverse on the next line holds 2131755088. They
     * sit in this order only because capital B sorts before the underscore, so here line order and
     * value order disagree.
     */
    public static final int TextAppearance_Ticwear_TitleBar_Title = 2131755089;
    public static final int TextAppearance_Ticwear_Title_Inverse = 2131755088;
    public static final int TextAppearance_Ticwear_Widget = 2131755090;
    public static final int TextAppearance_Ticwear_Widget_Button = 2131755091;
    public static final int TextAppearance_Ticwear_WindowTitle = 2131755092;
    public static final int TextAppearance_Ticwear_WindowTitle_Large = 2131755093;
    public static final int TextAppearance_Ticwear_WindowTitle_Small = 2131755094;
    public static final int TextAppearance_WearDiag = 2131755095;
    public static final int TextAppearance_WearDiag_Button = 2131755096;
    public static final int TextAppearance_WearDiag_Message = 2131755097;
    public static final int TextAppearance_WearDiag_Title = 2131755098;
    public static final int TextAppearance_Wearable_Large = 2131755099;
    public static final int TextAppearance_Wearable_Medium = 2131755100;
    public static final int TextAppearance_Wearable_Small = 2131755101;
    public static final int TextView_Large = 2131755102;
    public static final int TextView_Large_Light = 2131755103;
    public static final int TextView_Medium = 2131755104;
    public static final int TextView_Medium_Light = 2131755105;
    public static final int TextView_Small = 2131755106;
    public static final int TextView_Small_Light = 2131755107;
    /**
     * The first theme constant is 2131755108, but the next line holds 2131755128. The nineteen
     * values between them belong to the nineteen fields declared after that line.
     */
    public static final int Theme_Ticwear = 2131755108;
    /**
     * At 2131755128 this field is above every constant on the next nineteen lines, which hold
     * 2131755109 to 2131755127, so the numbering gap here is filled further down and is not
     * missing.
     */
    public static final int Theme_TicwearBase = 2131755128;
    public static final int Theme_Ticwear_BaseDialog = 2131755109;
    public static final int Theme_Ticwear_Dialog = 2131755110;
    public static final int Theme_Ticwear_Dialog_Alert = 2131755111;
    public static final int Theme_Ticwear_Dialog_Alert_Compact = 2131755112;
    public static final int Theme_Ticwear_Dialog_Alert_ContextMenu = 2131755113;
    public static final int Theme_Ticwear_Dialog_Alert_Datetime = 2131755114;
    public static final int Theme_Ticwear_Dialog_Alert_LargeTitle = 2131755115;
    public static final int Theme_Ticwear_Dialog_Alert_LargeTitle_NonSwipe = 2131755116;
    public static final int Theme_Ticwear_Dialog_Alert_LargeTitle_SameButtonStyle = 2131755117;
    public static final int Theme_Ticwear_Dialog_Alert_NonSwipe = 2131755118;
    public static final int Theme_Ticwear_Dialog_Alert_SameButtonStyle = 2131755119;
    public static final int Theme_Ticwear_Dialog_Alert_SingleLine = 2131755120;
    public static final int Theme_Ticwear_Dialog_Alert_SingleLine_NonSwipe = 2131755121;
    public static final int Theme_Ticwear_Dialog_Alert_SingleLine_SameButtonStyle = 2131755122;
    public static final int Theme_Ticwear_Dialog_BaseAlert = 2131755123;
    public static final int Theme_Ticwear_Fullscreen = 2131755124;
    public static final int Theme_Ticwear_Launcher = 2131755125;
    public static final int Theme_Ticwear_PermissionRequest = 2131755126;
    public static final int Theme_Ticwear_Transparent = 2131755127;
    /**
     * Numbering picks up at 2131755129, one above the field two lines after the first theme
     * constant. From here it rises by exactly one per line through the last field of the class.
     */
    public static final int Theme_WearDiag = 2131755129;
    public static final int Theme_Wearable = 2131755130;
    public static final int Theme_Wearable_Modal = 2131755131;
    public static final int WatchPreferenceListStyle = 2131755132;
    public static final int WearableActionDrawerItemText = 2131755133;
    public static final int WearableActionDrawerTitleText = 2131755134;
    public static final int WearableWatchFaceSettings = 2131755135;
    public static final int Widget = 2131755136;
    public static final int Widget_ActionPage = 2131755137;
    public static final int Widget_Compat_NotificationActionContainer = 2131755138;
    public static final int Widget_Compat_NotificationActionText = 2131755139;
    public static final int Widget_Support_CoordinatorLayout = 2131755140;
    public static final int Widget_Ticwear = 2131755141;
    public static final int Widget_Ticwear_AppBarLayout = 2131755142;
    public static final int Widget_Ticwear_CirclePageIndicator = 2131755143;
    public static final int Widget_Ticwear_CircularProgressDrawable = 2131755144;
    public static final int Widget_Ticwear_CollapsingToolbar = 2131755145;
    public static final int Widget_Ticwear_CompoundButton = 2131755146;
    public static final int Widget_Ticwear_CompoundButton_CheckBox = 2131755147;
    public static final int Widget_Ticwear_CompoundButton_RadioButton = 2131755148;
    public static final int Widget_Ticwear_CompoundButton_Switch = 2131755149;
    public static final int Widget_Ticwear_CoordinatorLayout = 2131755150;
    public static final int Widget_Ticwear_DatePicker = 2131755151;
    public static final int Widget_Ticwear_FloatingActionButton = 2131755152;
    public static final int Widget_Ticwear_FloatingActionButton_Dialog = 2131755153;
    /**
     * These fields are plain ints, so the compiler accepts any of them, or any other int, wherever
     * a style number is expected. Passing the wrong constant compiles cleanly and shows up only at
     * run time.
     */
    public static final int Widget_Ticwear_FloatingActionButton_Dialog_Negative = 2131755154;
    public static final int Widget_Ticwear_ImageButton = 2131755155;
    public static final int Widget_Ticwear_ImageButton_Large = 2131755156;
    public static final int Widget_Ticwear_ImageButton_Mini = 2131755157;
    public static final int Widget_Ticwear_ImageButton_Normal = 2131755158;
    public static final int Widget_Ticwear_ListItem = 2131755159;
    public static final int Widget_Ticwear_ListView = 2131755160;
    public static final int Widget_Ticwear_ListView_Dialog = 2131755161;
    public static final int Widget_Ticwear_ListView_Dialog_Compact = 2131755162;
    public static final int Widget_Ticwear_NumberPicker = 2131755163;
    public static final int Widget_Ticwear_PreferenceFrameLayout = 2131755164;
    public static final int Widget_Ticwear_PrimaryButton = 2131755165;
    public static final int Widget_Ticwear_ScrollBar = 2131755166;
    public static final int Widget_Ticwear_TextView = 2131755167;
    public static final int Widget_Ticwear_TimePicker = 2131755168;
    public static final int Widget_Ticwear_VolumeBar = 2131755169;
    public static final int Widget_Ticwear_VolumeBar_Volume = 2131755170;
    /**
     * Fields with the same name prefix are grouped only by sort order. Their values here,
     * 2131755171 to 2131755174, simply continue from the preceding VolumeBar fields.
     */
    public static final int Widget_WearDiag_Button = 2131755171;
    public static final int Widget_WearDiag_TextView = 2131755172;
    public static final int Widget_WearDiag_TextView_Message = 2131755173;
    public static final int Widget_WearDiag_TextView_Title = 2131755174;
    public static final int WindowAppBar = 2131755175;
    public static final int WindowAppBar_Ticwear = 2131755176;
    public static final int WindowAppBar_Ticwear_Large = 2131755177;
    /**
     * The identifier ends in Meduim as spelled, and callers must use that exact name. Renaming it
     * changes every referencing source file, even though its value 2131755178 would stay the same.
     */
    public static final int WindowAppBar_Ticwear_Meduim = 2131755178;
    public static final int WindowAppBar_Ticwear_Minimize = 2131755179;
    public static final int WindowAppBar_Ticwear_Small = 2131755180;
    public static final int WindowIcon = 2131755181;
    public static final int WindowIcon_Ticwear = 2131755182;
    public static final int WindowTitle = 2131755183;
    public static final int WindowTitle_Ticwear = 2131755184;
    public static final int WindowTitle_Ticwear_Large = 2131755185;
    /**
     * This is the largest value, 2131755186. A new constant needs a number that no field already
     * holds, either above this one or one of 2131755015 or 2131755016. Copying an existing number
     * would make two names indistinguishable to any code that compares these ints, such as switch
     * labels, where duplicate case values fail to compile.
     */
    public static final int WindowTitle_Ticwear_Small = 2131755186;
}
