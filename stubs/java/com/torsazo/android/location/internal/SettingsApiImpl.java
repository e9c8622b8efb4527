package com.torsazo.android.location.internal;

import app.location.api.SettingsApi;

/** Stand-in for the maker's location library: its location settings API. */
public class SettingsApiImpl implements SettingsApi {
}
