/*
 * Builds a small watch screen from the library's action layout and progress ring and saves it as a
 * PNG, rebuilds SilverWatchFace's face info from its manifest entry and sends it through a Parcel,
 * then connects and disconnects a location API client. Each step only prints what it produced. It
 * runs under Robolectric on a round 400 by 400 dp mdpi screen with native graphics, so pixel sizes
 * below equal dp.
 */
package com.torsazo.example;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.Gravity;
import android.widget.FrameLayout;

import app.location.api.LocationServices;

import com.torsazo.android.common.api.ApiClient;
import com.torsazo.host.WearHost;
import com.torsazo.ticwear.watchface.service.SilverWatchFace;
import com.torsazo.wear.watchface.WatchFaceInfo;
import com.torsazo.wearable.view.ActionLayout;
import com.torsazo.wearable.view.ActionView;
import com.torsazo.wearable.view.RoundProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Example of a caller of the parts made for other programs: the action views and the progress ring,
 * the face-info parcel and the location API.
 * Run: mvn -q test -Dtest=LibraryExample [-Dout=dir]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryExample {
    /**
     * The Robolectric application serves as the context for every view, resource and
     * package-manager lookup below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        // The output directory comes from the "out" system property and defaults to
        // target/example.
        File out = new File(System.getProperty("out", "target/example"));
        // Creates any missing directories; an existing directory is left as is.
        out.mkdirs();

        // A screen of five actions over a ring at 40 of 100.
        List<ActionLayout.ActionItem> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Takes the first five ActionType constants in declaration order, so ActionType needs
            // at least five or values()[i] throws.
            ActionView.ActionType type = ActionView.ActionType.values()[i];
            ActionLayout.ActionItem item = new ActionLayout.ActionItem();
            // Ids run from 1 to 5, one per action.
            item.id = i + 1;
            item.icon = app.getDrawable(type.iconBId);
            item.title = app.getString(type.nameId);
            items.add(item);
        }
        ActionLayout actions = new ActionLayout(app);
        actions.setActions(items);
        RoundProgressBar ring = new RoundProgressBar(app);
        // The circle colour is set before the progress, which then fills part of the ring at 40.
        ring.setCricleColor(Color.DKGRAY);
        ring.setRoundWidth(10);
        ring.setTextSize(24);
        ring.setProgress(40);
        FrameLayout screen = new FrameLayout(app);
        screen.setBackgroundColor(Color.BLACK);
        screen.addView(actions);
        // A 90 by 90 pixel box at the bottom centre keeps the ring below the actions.
        FrameLayout.LayoutParams below = new FrameLayout.LayoutParams(90, 90, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Lifts the ring 30 pixels off the bottom edge, which on the round screen keeps it inside
        // the circle.
        below.bottomMargin = 30;
        screen.addView(ring, below);
        // The watch's screen, as the host runner captures it.
        File png = new File(out, "library.png");
        WearHost.save(WearHost.draw(screen), png);
        // Prints the PNG's path so the run shows where the image was written.
        print("saved " + png);

        // SilverWatchFace's info, as the package manager describes it, through a Parcel and back.
        ComponentName silver = new ComponentName(app, SilverWatchFace.class);
        // GET_META_DATA makes the package manager fill service.metaData; without that flag the
        // bundle is null and the lookup on the next lines fails.
        ServiceInfo service = app.getPackageManager().getServiceInfo(silver, PackageManager.GET_META_DATA);
        // A WatchFaceInfo is made only from a Parcel: first a blank one, in its layout.
        Parcel blank = Parcel.obtain();
        blank.writeParcelable(null, 0);
        blank.writeString(null);
        blank.writeString(null);
        blank.writeParcelable(null, 0);
        blank.writeDouble(0);
        blank.writeInt(0);
        blank.writeBooleanArray(new boolean[1]);
        blank.writeInt(0);
        // Rewinds to the start so createFromParcel reads the values just written instead of
        // starting at the end.
        blank.setDataPosition(0);
        WatchFaceInfo info = WatchFaceInfo.CREATOR.createFromParcel(blank);
        // The blank parcel is returned to the pool once read; the info is filled in by hand next.
        blank.recycle();
        info.mComponentName = silver;
        // This relies on the service declaring meta-data, since getString is called on the bundle
        // directly.
        info.mConfigAction = service.metaData.getString("com.google.android.wearable.watchface.wearableConfigurationAction");
        // The face counts as configurable only when its manifest names a configuration action.
        info.isConfigable = info.mConfigAction != null;
        info.mDisplayName = service.loadLabel(app.getPackageManager()).toString();
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewinds again so the second createFromParcel reads what writeToParcel just wrote.
        parcel.setDataPosition(0);
        // Reading back shows whether writeToParcel and CREATOR agree on the layout; a mismatch
        // shows up as wrong or shifted fields.
        print("read back: " + WatchFaceInfo.CREATOR.createFromParcel(parcel));
        parcel.recycle();

        // A client of the location API.
        ApiClient client = new ApiClient.Builder(app)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(new ApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        print("location API connected " + connectionHint);
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        print("location API suspended " + cause);
                    }
                })
                .addOnConnectionFailedListener(result -> print("location API failed " + result))
                .build();
        client.connect();
        // Runs the work queued on the main looper, such as connection callbacks posted there,
        // before disconnect() stops them.
        shadowOf(Looper.getMainLooper()).idle();
        // Disconnecting ends the client so nothing is left reconnecting after the test.
        client.disconnect();
    }

    /**
     * The "example: " prefix makes these lines easy to find in the test output.
     */
    private static void print(String line) {
        System.out.println("example: " + line);
    }
}
