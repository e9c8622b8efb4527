package com.torsazo.ticwear.watchface.util;

import android.content.Context;

/**
 * Whether the user's consent to the faces' data access has been recorded (kept in the "privacy"
 * preference file).
 */
public class PrivacyPrefs {
    private static final String PREF_FILE = "privacy";
    private static final String KEY_CONSENT_GIVEN = "consent_given";

    public static boolean isConsentGiven(Context context) {
        // The value is false until setConsentGiven has stored one.
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getBoolean(KEY_CONSENT_GIVEN, false);
    }

    public static void setConsentGiven(Context context, boolean consentGiven) {
        // apply() writes to disk in the background. Reads in this process see the new value at
        // once.
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit().putBoolean(KEY_CONSENT_GIVEN, consentGiven).apply();
    }
}
