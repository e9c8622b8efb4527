package app.watchface.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import com.torsazo.ticwear.watchface.util.DayNightUtil;

/**
 * Watches the companion's unit setting and forwards whether the unit is metric to the handler
 * whenever it changes.
 */
public class WatchfaceSettingsObserver extends ContentObserver {

    private Handler handler;

    private Context context;

    public WatchfaceSettingsObserver(Context context, Handler handler) {
        super(handler);

        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onChange(boolean selfChange) {
        // The state is read fresh on each change; the selfChange flag is ignored.
        boolean isMetric = !DayNightUtil.isImperialDistance();
        // message 8086 carries the current unit to the handler
        handler.obtainMessage(8086, isMetric)
                .sendToTarget();
    }
}
