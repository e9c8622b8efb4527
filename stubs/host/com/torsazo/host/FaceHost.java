package com.torsazo.host;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import com.torsazo.android.wearable.DataApi;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host runner's watch-face part: binds a face service as the system does, gives its engine a
 * round 400x400 surface, tells it its properties, visibility and ambient mode, lets its threads run
 * past the start-up preview and saves the frames it draws. Before each frame it sends every active
 * complication the data of its provider (the one the configuration chose, else the face's default),
 * computed from the watch's state.
 */
public class FaceHost {
    /** The engine shows its fixed preview pose for 3 s after onCreate. */
    public static final long START_UP_MILLIS = 3500;

    /**
     * The providers the complication configuration chose, by {@link #slot}: an Integer system
     * provider id or a ComponentName, with the complication type to send.
     */
    public static final Map<String, Chosen> chosenProviders = new HashMap<>();

    public final WallpaperService service;
    public final CanvasWatchFaceService.Engine engine;
    public final HostSurface surface = new HostSurface(WearHost.SIZE);

    public FaceHost(Class<? extends WallpaperService> cls, HostState state) {
        service = Robolectric.setupService(cls);
        engine = (CanvasWatchFaceService.Engine) service.onCreateEngine();
        engine.onCreate(surface);
        Bundle properties = new Bundle();
        for (String key : new String[] {"low_bit_ambient", "burn_in_protection", "in_retail_mode"}) {
            properties.putBoolean(key, "1".equals(state.get(key, "0")));
        }
        engine.onPropertiesChanged(properties);
        engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, WearHost.SIZE, WearHost.SIZE);
        engine.onVisibilityChanged(true);
        sendComplications();
    }

    public static String slot(Class<?> face, int id) {
        return face.getName() + "#" + id;
    }

    /** Sends each active complication the data of its chosen or default provider. */
    public void sendComplications() {
        for (int id : engine.getActiveComplications()) {
            Chosen chosen = chosenProviders.get(slot(service.getClass(), id));
            engine.onComplicationDataUpdate(id, chosen != null
                    ? ComplicationProviders.data(service, chosen.provider, chosen.type)
                    : ComplicationProviders.data(service, engine.getDefaultProvider(id), engine.getDefaultType(id)));
        }
    }

    static void run(Class<? extends WallpaperService> cls, File out, HostState state) throws IOException {
        FaceHost host = new FaceHost(cls, state);
        WearHost.step("watch face " + cls.getName() + " created, engine visible on a round "
                + WearHost.SIZE + "x" + WearHost.SIZE + " surface");
        host.runFor(START_UP_MILLIS);
        WearHost.step("ran " + START_UP_MILLIS + " ms past start-up, " + host.surface.frames + " frames drawn");
        host.runStartedActivity(out);
        String tap = System.getProperty("tap");
        if (tap != null && !tap.isEmpty()) {
            String[] xy = tap.split(",");
            host.tap(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
            WearHost.step("tap at " + tap);
            host.runFor(500);
        }
        String sync = System.getProperty("sync");
        if (sync != null && !sync.isEmpty()) {
            DataApi.syncFromPhone(sync);
            WearHost.step("phone synced data under " + sync);
            host.runFor(500);
        }
        host.save(new File(out, "interactive.png"));
        host.engine.onAmbientModeChanged(true);
        WearHost.step("ambient mode on");
        host.save(new File(out, "ambient.png"));
    }

    /**
     * Prints the activities the face started; with -Dclick, the last one is shown over the face
     * (which is hidden meanwhile) and clicked in, as the user would.
     */
    void runStartedActivity(File out) throws IOException {
        Intent started = WearHost.printStartedActivities(service);
        if (started == null || System.getProperty("click") == null) {
            return;
        }
        engine.onVisibilityChanged(false);
        try {
            WearHost.runActivity(service, Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started, out);
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
        engine.onVisibilityChanged(true);
        runFor(500);
        WearHost.step("watch face visible again");
        WearHost.printStartedActivities(service);
    }

    public void tap(int x, int y) {
        engine.onCommand(WallpaperManager.COMMAND_TAP, x, y, 0, null, false);
    }

    /** Draws one frame and saves it. */
    public Bitmap frame() {
        sendComplications();
        engine.invalidate();
        runFor(0);
        return surface.bitmap;
    }

    void save(File file) throws IOException {
        WearHost.save(frame(), file);
        WearHost.step("saved " + file);
    }

    /**
     * Advances the clock by the given time in steps of 100 ms, running the main looper and every
     * other looper (the engine's "WatchFaceAsync" thread) until each is idle.
     */
    public void runFor(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        do {
            for (int i = 0; i < 3; i++) {
                for (Looper looper : ShadowLooper.getAllLoopers()) {
                    shadowOf(looper).idle();
                }
            }
            long step = Math.min(100, end - SystemClock.uptimeMillis());
            if (step > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step));
            }
        } while (SystemClock.uptimeMillis() < end);
    }

    public static class Chosen {
        final Object provider;
        final int type;

        public Chosen(Object provider, int type) {
            this.provider = provider;
            this.type = type;
        }
    }

    /** The surface the system gives a face: a bitmap that each locked canvas draws on. */
    public static class HostSurface implements SurfaceHolder {
        public final Bitmap bitmap;
        public int frames;

        HostSurface(int size) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        @Override
        public Canvas lockCanvas() {
            return new Canvas(bitmap);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            // The dirty rectangle is ignored and the canvas covers the whole bitmap, unlike
            // Android, where the caller names only the region it will redraw.
            return lockCanvas();
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // Only counts the frame and posts nothing, unlike a real surface; the pixels stay in
            // the bitmap for frame() to return.
            frames++;
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        /**
         * Callbacks are dropped, so no surfaceChanged reaches anyone, unlike Android; the
         * constructor calls onSurfaceChanged on the engine itself.
         */
        @Override
        public void addCallback(Callback callback) {
        }

        @Override
        public void removeCallback(Callback callback) {
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        /**
         * Gives null, unlike Android, which returns the holder's Surface.
         */
        @Override
        public Surface getSurface() {
            return null;
        }
    }
}
