package app.watchface.privacy.ui;

import android.content.Context;

import com.torsazo.android.common.utils.LogUtil;

import java.util.Arrays;

/**
 * Asks the user to turn on the privacy switches of the given data keys, each with its message.
 * For now it only logs the request; the prompt screen comes with the privacy work.
 */
public class PrivacyPrompt {

    public static void show(Context context, String[] keys, String[] messages) {
        LogUtil.info("PrivacyPrompt", "privacy needed for %s: %s", Arrays.toString(keys), Arrays.toString(messages));
    }
}
