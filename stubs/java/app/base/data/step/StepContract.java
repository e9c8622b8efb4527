package app.base.data.step;

import android.net.Uri;

/**
 * Stand-in for the contract of the watch's step provider: its content URI. The authority is
 * chosen here.
 */
public class StepContract {
    public static final String AUTHORITY = "com.torsazo.provider.step";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/step");
}
