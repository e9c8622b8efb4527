package com.torsazo.host;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsazo.ticwear.watchface.view.ComplicationLayout;
import com.torsazo.wear.msgproxy.MessageProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the watch's system (the host): it starts the application, then the component named
 * by -Dstart as the system would, with the watch state of -Dstate, and saves what it shows.
 * Run: mvn -q test -Dtest=WearHost -Dstart=&lt;class&gt; [-Dstate=file] [-Dout=dir] [-Dclick=n|id|text:T|date:yyyy-MM-dd] [-Dtap=x,y]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WearHost {
    public static final int SIZE = 400;

    @Test
    public void run() throws Exception {
        String start = System.getProperty("start");
        File out = new File(System.getProperty("out", "target/host"));
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        HostState state = HostState.load(app, System.getProperty("state"));
        step("application " + app.getClass().getName() + " started, version "
                + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
        step("messages to the phone: " + MessageProxy.getInstance().getSentMessages());
        state.apply();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        step("faces enabled: " + faces(app, true));
        step("faces disabled: " + faces(app, false));
        if (start == null || start.isEmpty()) {
            step("no -Dstart given, nothing more to run");
        } else {
            // Several components, comma-separated, run in turn on the same watch (a screen, then its face).
            for (String one : start.split(",")) {
                Class<?> cls = Class.forName(one.trim());
                if (Activity.class.isAssignableFrom(cls)) {
                    runActivity(app, cls.asSubclass(Activity.class), new Intent(app, cls), out);
                } else if (WallpaperService.class.isAssignableFrom(cls)) {
                    FaceHost.run(cls.asSubclass(WallpaperService.class), out, state);
                } else {
                    throw new IllegalArgumentException("can't start " + one);
                }
            }
        }
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            step("notification posted: " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    static void runActivity(Context app, Class<? extends Activity> cls, Intent intent, File out) throws IOException {
        Prefs before = Prefs.read(app);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        step("activity " + cls.getName() + " created");
        String click = System.getProperty("click");
        if (click != null && !activity.isFinishing()) {
            for (String one : click.split(",")) {
                if (one.startsWith("date:")) {
                    pickDate(one.substring(5));
                    continue;
                }
                layout(activity);
                View target = findClickTarget(activity, one.trim());
                step("click " + one + " -> " + (target == null ? "nothing" : target.getClass().getSimpleName()));
                if (target != null) {
                    target.performClick();
                }
                shadowOf(android.os.Looper.getMainLooper()).idle();
                ComplicationSystem.answerChooser(activity);
            }
        }
        if (!activity.isFinishing()) {
            File png = new File(out, "screen.png");
            save(draw(activity.getWindow().getDecorView()), png);
            step("saved " + png);
        }
        for (String line : Prefs.read(app).changesSince(before)) {
            step("preference written: " + line);
        }
        printStartedActivities(activity);
        step("finished: " + activity.isFinishing());
    }

    /** Prints the activities started since the last call and returns the last of them. */
    static Intent printStartedActivities(Context context) {
        Intent next;
        Intent last = null;
        while ((next = shadowOf((ContextWrapper) context).getNextStartedActivity()) != null) {
            step("activity started: " + next.getComponent() + (next.getAction() == null ? "" : " action " + next.getAction())
                    + (next.getExtras() == null ? "" : " extras " + next.getExtras()));
            last = next;
        }
        return last;
    }

    /** This package's watch-face services that the package manager holds enabled (or disabled). */
    public static List<String> faces(Context app, boolean enabled) {
        Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE)
                .addCategory("com.google.android.wearable.watchface.category.WATCH_FACE").setPackage(app.getPackageName());
        List<String> names = new ArrayList<>();
        PackageManager pm = app.getPackageManager();
        for (ResolveInfo r : pm.queryIntentServices(intent, PackageManager.MATCH_DISABLED_COMPONENTS)) {
            ComponentName c = new ComponentName(app, r.serviceInfo.name);
            if ((pm.getComponentEnabledSetting(c) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) == enabled) {
                names.add(c.getClassName().substring(c.getClassName().lastIndexOf('.') + 1));
            }
        }
        return names;
    }

    static View findClickTarget(Activity activity, String what) {
        View root = activity.getWindow().getDecorView();
        if (what.matches("\\d+")) {
            RecyclerView list = find(root, RecyclerView.class);
            if (list != null) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(Integer.parseInt(what));
                return holder == null ? null : holder.itemView;
            }
            ComplicationLayout slots = find(root, ComplicationLayout.class);
            return slots == null ? null : slots.getChildAt(Integer.parseInt(what));
        }
        if (what.startsWith("text:")) {
            return findText(root, what.substring(5));
        }
        int id = activity.getResources().getIdentifier(what, "id", activity.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** Sets the showing dialog's date picker to yyyy-MM-dd and presses its positive button. */
    static void pickDate(String date) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), DatePicker.class);
        step("date " + date + " -> " + (picker == null ? "no date picker showing" : "picked"));
        if (picker != null) {
            String[] ymd = date.split("-");
            picker.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, SIZE, SIZE);
    }

    public static Bitmap draw(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, SIZE, SIZE);
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void save(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    static void step(String line) {
        System.out.println("host: " + line);
    }

    static Properties loadProperties(String path) throws IOException {
        Properties p = new Properties();
        if (path != null && !path.isEmpty()) {
            try (InputStream in = new FileInputStream(path)) {
                p.load(in);
            }
        }
        return p;
    }
}
