package app.location.api;

/** The location settings API that LocationServices hands out. */
public interface SettingsApi {
}
