/*
 * Activity that finishes in onCreate, so it shows nothing.
 */
package com.torsazo.ticwear.watchface.activity;

import android.app.Activity;
import android.os.Bundle;

public class ClearActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
    }
}
