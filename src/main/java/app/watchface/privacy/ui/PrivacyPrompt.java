/*
 * Shows a screen listing one message per line about the data the faces want to use, with accept
 * and refuse buttons. show() packs the data keys and messages into the launching intent; onCreate
 * reads the messages and onClick reads the keys back from that intent. Accepting turns each key's
 * privacy switch on through WearInfoManager before closing; refusing just closes.
 */
package app.watchface.privacy.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torsazo.wear.info.WearInfoManager;
import com.torsazo.wear.watchface.aw.R;

/**
 * Asks the user for the faces' data access: it lists the items' messages and, on accept, turns
 * their privacy switches on. The faces observe the switches and then ask for the permissions.
 */
public class PrivacyPrompt extends Activity implements View.OnClickListener {
    private static final String EXTRA_DATA_KEYS = "privacy_data_keys";
    private static final String EXTRA_MESSAGES = "privacy_messages";

    public static void show(Context context, String[] dataKeys, String[] messages) {
        Intent intent = new Intent(context, PrivacyPrompt.class);
        intent.putExtra(EXTRA_DATA_KEYS, dataKeys);
        intent.putExtra(EXTRA_MESSAGES, messages);
        // NEW_TASK lets a context that is not an activity, such as a service or receiver, start
        // this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.privacy_prompt);
        ((TextView) findViewById(R.id.privacy_message)).setText(
                TextUtils.join("\n", getIntent().getStringArrayExtra(EXTRA_MESSAGES)));
        findViewById(R.id.privacy_accept).setOnClickListener(this);
        findViewById(R.id.privacy_refuse).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.privacy_accept) {
            // Every key from the intent gets its switch on; the keys and messages arrays need not
            // have the same length.
            for (String dataKey : getIntent().getStringArrayExtra(EXTRA_DATA_KEYS)) {
                WearInfoManager.getInstance(this).setPrivacyEnabled(dataKey, true);
            }
        }
        // Both buttons close the screen, so refusing changes no switch.
        finish();
    }
}
