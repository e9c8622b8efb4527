package com.torsazo.host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.wearable.complications.ComplicationHelperActivity;
import android.support.wearable.complications.ProviderInfoRetriever;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.service.wallpaper.WallpaperService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The watch system's complication configuration. Its provider chooser answers a configuration
 * screen's request for the provider of one complication as the user would pick: the provider of
 * -Dchoose (a system provider number or a flattened component), else the first provider (in
 * ComplicationProviders' order) that gives one of the requested types, as the first of those types
 * it gives. The choice is kept in FaceHost.chosenProviders, so the face then draws it. As the
 * provider info service (the content provider that ProviderInfoRetriever asks) it reports each
 * complication's chosen provider, else the face's default.
 */
public class ComplicationSystem extends ContentProvider {
    /** The faces' engines, run to learn their default providers as the system learns them. */
    private final Map<String, CanvasWatchFaceService.Engine> engines = new HashMap<>();

    public static void install() {
        Robolectric.setupContentProvider(ComplicationSystem.class, ProviderInfoRetriever.AUTHORITY);
    }

    /** Answers the activity's pending provider chooser request, if it made one. */
    public static void answerChooser(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !ComplicationHelperActivity.ACTION_START_PROVIDER_CHOOSER.equals(request.intent.getAction())) {
            return;
        }
        ComponentName face = request.intent.getParcelableExtra(ComplicationHelperActivity.EXTRA_WATCH_FACE_COMPONENT_NAME, ComponentName.class);
        int id = request.intent.getIntExtra(ComplicationHelperActivity.EXTRA_COMPLICATION_ID, 0);
        int[] types = request.intent.getIntArrayExtra(ComplicationHelperActivity.EXTRA_SUPPORTED_TYPES);
        WearHost.step("provider chooser asked for " + face.getClassName() + " complication " + id
                + ", types " + Arrays.toString(types));
        String choose = System.getProperty("choose", "");
        Object[] offered = choose.isEmpty() ? ComplicationProviders.ALL
                : new Object[] {choose.matches("\\d+") ? Integer.valueOf(choose) : ComponentName.unflattenFromString(choose)};
        for (Object provider : offered) {
            for (int type : types) {
                if (Arrays.stream(ComplicationProviders.types(provider)).anyMatch(t -> t == type)) {
                    FaceHost.chosenProviders.put(FaceHost.slot(faceClass(face), id), new FaceHost.Chosen(provider, type));
                    WearHost.step("provider chosen: " + ComplicationProviders.info(provider) + ", type " + type);
                    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(
                            ComplicationHelperActivity.EXTRA_PROVIDER_INFO, ComplicationProviders.info(provider)));
                    return;
                }
            }
        }
        WearHost.step("no provider gives these types; chooser cancelled");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
    }

    private static Class<?> faceClass(ComponentName face) {
        try {
            return Class.forName(face.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        ComponentName face = ComponentName.unflattenFromString(arg);
        Bundle answer = new Bundle();
        for (int id : extras.getIntArray(ProviderInfoRetriever.EXTRA_IDS)) {
            FaceHost.Chosen chosen = FaceHost.chosenProviders.get(FaceHost.slot(faceClass(face), id));
            Object provider = chosen != null ? chosen.provider : engine(face).getDefaultProvider(id);
            answer.putParcelable(String.valueOf(id), ComplicationProviders.info(provider));
        }
        return answer;
    }

    private CanvasWatchFaceService.Engine engine(ComponentName face) {
        return engines.computeIfAbsent(face.getClassName(), name -> {
            WallpaperService service = Robolectric.setupService(faceClass(face).asSubclass(WallpaperService.class));
            CanvasWatchFaceService.Engine engine = (CanvasWatchFaceService.Engine) service.onCreateEngine();
            engine.onCreate(new FaceHost.HostSurface(WearHost.SIZE));
            return engine;
        });
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
