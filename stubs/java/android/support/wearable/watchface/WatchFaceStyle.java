package android.support.wearable.watchface;

import android.app.Service;

/**
 * Stand-in for the wearable support library's WatchFaceStyle: what a face asks of the system's UI
 * around it. Of its settings the stand-in keeps whether the face accepts taps, the one that
 * decides what the engine is sent; the others only change the system's own drawing.
 */
public class WatchFaceStyle {
    private final boolean acceptsTapEvents;

    private WatchFaceStyle(boolean acceptsTapEvents) {
        this.acceptsTapEvents = acceptsTapEvents;
    }

    public boolean getAcceptsTapEvents() {
        return acceptsTapEvents;
    }

    public static class Builder {
        private boolean acceptsTapEvents;

        public Builder(Service service) {
        }

        public Builder setCardPeekMode(int mode) {
            return this;
        }

        public Builder setBackgroundVisibility(int visibility) {
            return this;
        }

        public Builder setShowSystemUiTime(boolean show) {
            return this;
        }

        public Builder setHotwordIndicatorGravity(int gravity) {
            return this;
        }

        public Builder setStatusBarGravity(int gravity) {
            return this;
        }

        public Builder setAcceptsTapEvents(boolean accepts) {
            this.acceptsTapEvents = accepts;
            return this;
        }

        public Builder setAccentColor(int color) {
            return this;
        }

        public Builder setHideNotificationIndicator(boolean hide) {
            return this;
        }

        public Builder setViewProtectionMode(int mode) {
            return this;
        }

        public WatchFaceStyle build() {
            return new WatchFaceStyle(acceptsTapEvents);
        }
    }
}
