package android.support.wearable.watchface;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.support.wearable.complications.ComplicationData;
import android.util.SparseArray;
import android.view.SurfaceHolder;

/**
 * Stand-in for the wearable support library's CanvasWatchFaceService: a wallpaper service whose
 * engine keeps the state the system tells it (visibility, ambient mode), turns the system's tap
 * command into onTapCommand when its style accepts taps, and, when invalidated, draws one frame
 * through onDraw on a canvas locked from the surface it was created with. Its complication side
 * keeps, for the system (the host), the complications the face made active and the default
 * provider of each (a system provider id or a provider service, with the data type), and hands
 * the data the system sends to onComplicationDataUpdate.
 */
public abstract class CanvasWatchFaceService extends WallpaperService {
    public static final int TAP_TYPE_TAP = 2;

    @Override
    public abstract Engine onCreateEngine();

    public class Engine extends WallpaperService.Engine {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable drawTask = this::draw;
        private SurfaceHolder holder;
        private WatchFaceStyle watchFaceStyle;
        private boolean visible;
        private boolean ambient;
        private boolean drawRequested;
        private int[] activeComplications = new int[0];
        private final SparseArray<Object> defaultProviders = new SparseArray<>();
        private final SparseArray<Integer> defaultTypes = new SparseArray<>();

        @Override
        public void onCreate(SurfaceHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(drawTask);
            holder = null;
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            this.holder = holder;
            invalidate();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
        }

        @Override
        public boolean isVisible() {
            return visible;
        }

        public void onAmbientModeChanged(boolean inAmbientMode) {
            this.ambient = inAmbientMode;
        }

        @Override
        public boolean isInAmbientMode() {
            return ambient;
        }

        public void onPropertiesChanged(Bundle properties) {
        }

        public void onTimeTick() {
        }

        public void onTapCommand(int tapType, int x, int y, long eventTime) {
        }

        /**
         * Only a tap reaches onTapCommand here. The library also passes touch and touch-cancel
         * commands on, as TAP_TYPE_TOUCH and TAP_TYPE_TOUCH_CANCEL.
         */
        @Override
        public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
            if (WallpaperManager.COMMAND_TAP.equals(action) && watchFaceStyle != null && watchFaceStyle.getAcceptsTapEvents()) {
                onTapCommand(TAP_TYPE_TAP, x, y, SystemClock.uptimeMillis());
            }
            return null;
        }

        public void setActiveComplications(int... ids) {
            activeComplications = ids.clone();
        }

        public int[] getActiveComplications() {
            return activeComplications;
        }

        public void setDefaultSystemComplicationProvider(int id, int systemProvider, int type) {
            defaultProviders.put(id, systemProvider);
            defaultTypes.put(id, type);
        }

        public void setDefaultComplicationProvider(int id, ComponentName provider, int type) {
            defaultProviders.put(id, provider);
            defaultTypes.put(id, type);
        }

        /** The default provider of a complication: an Integer system provider id, a ComponentName, or null. */
        public Object getDefaultProvider(int id) {
            return defaultProviders.get(id);
        }

        public int getDefaultType(int id) {
            return defaultTypes.get(id, ComplicationData.TYPE_EMPTY);
        }

        /** The system sends a complication's data from its provider. */
        public void onComplicationDataUpdate(int id, ComplicationData data) {
        }

        public void setWatchFaceStyle(WatchFaceStyle watchFaceStyle) {
            this.watchFaceStyle = watchFaceStyle;
        }

        public void onDraw(Canvas canvas, Rect bounds) {
        }

        /** Asks for one frame; requests made before it is drawn are merged. Engine thread only. */
        public void invalidate() {
            if (!drawRequested) {
                drawRequested = true;
                handler.post(drawTask);
            }
        }

        /** Like invalidate, from any thread. */
        public void postInvalidate() {
            handler.post(this::invalidate);
        }

        private void draw() {
            drawRequested = false;
            if (holder == null) {
                return;
            }
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                onDraw(canvas, holder.getSurfaceFrame());
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
