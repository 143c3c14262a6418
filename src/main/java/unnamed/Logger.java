package unnamed;

import android.util.Log;

/** The pay SDK's error log: tag and event name, with the throwable. */
public final class Logger {
    public static void logError(IdCallback callback, String tag, String event, Throwable e) {
        Log.e(tag, event, e);
    }
}
