package app.res.wear.values;

/**
 * Styleable attribute sets, as aapt generates them in R.styleable: the attribute ids (pinned in
 * res/values/public_views.xml) and each attribute's index in its array.
 */
public final class StyleableRes {
    /**
     * The order matters: every RoundProgressBar_ index below points into this array, so reordering
     * the ids breaks them.
     */
    public static final int[] RoundProgressBar = {
        0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
        0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
        0x7f01001e, 0x7f01001f
    };
    /**
     * These indices are listed by name, not by position. Each must equal its attribute's place in
     * the array above, 0 to 9.
     */
    public static final int RoundProgressBar_max = 6;
    public static final int RoundProgressBar_roundColor = 0;
    public static final int RoundProgressBar_roundProgressAlpha = 2;
    public static final int RoundProgressBar_roundProgressColor = 1;
    public static final int RoundProgressBar_roundStyle = 9;
    public static final int RoundProgressBar_roundTextColor = 3;
    public static final int RoundProgressBar_roundTextSize = 4;
    public static final int RoundProgressBar_roundWidth = 5;
    public static final int RoundProgressBar_startAngle = 7;
    public static final int RoundProgressBar_textIsDisplayable = 8;
}
