/*
 * Shares millisecond durations built from minutes with TimeUnit; for example, 5 minutes becomes
 * 300000. As interface fields they are implicitly public static final.
 */
package app.res.timeout;

import java.util.concurrent.TimeUnit;

public interface Timeouts {
    long DELAY_ONE_MINUTE = TimeUnit.MINUTES.toMillis(1);
    long DELAY_THREE_MINUTES = TimeUnit.MINUTES.toMillis(3);
    long DELAY_ZERO = TimeUnit.MINUTES.toMillis(0);
    long INTERVAL_FIVE_MINUTES = TimeUnit.MINUTES.toMillis(5);
    long INTERVAL_ZERO = TimeUnit.MINUTES.toMillis(0);
    long TIMEOUT_FIVE_MINUTES = TimeUnit.MINUTES.toMillis(5);
    long TIMEOUT_ONE_MINUTE = TimeUnit.MINUTES.toMillis(1);

}
