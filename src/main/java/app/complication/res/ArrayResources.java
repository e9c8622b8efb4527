/*
 * Int identifiers for array resources, held as compile-time constants for resource lookups.
 */
package app.complication.res;

public final class ArrayResources {
    public static final int progress_spinner_sequence = 0x7f030002;
    public static final int tic_refresh_loading_dots = 0x7f030003;

    public static final int month_en = 0x7f030001;
}
