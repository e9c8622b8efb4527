package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the wearable support library's WearableActivity: an Activity that the watch tells
 * when it goes into ambient mode (the host calls {@link #onEnterAmbient}).
 */
public class WearableActivity extends Activity {
    public void onEnterAmbient(Bundle ambientDetails) {
    }
}
