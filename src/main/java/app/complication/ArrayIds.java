package app.complication;

/**
 * Holds six int IDs, one per array name, numbered consecutively from 2130903040 in alphabetical
 * order of name.
 */
public final class ArrayIds {
  /**
   * Each value is one more than the one before; keep that when inserting a name.
   */
  public static final int anniversary_type = 2130903040;

  public static final int month_en = 2130903041;

  public static final int progress_spinner_sequence = 2130903042;

  public static final int tic_refresh_loading_dots = 2130903043;

  public static final int weather_day = 2130903044;

  public static final int weather_night = 2130903045;
}
