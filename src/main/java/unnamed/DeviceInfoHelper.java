/*
 * Offers three lookups (network info, the id from AdvertisingIdCallable and a value from
 * SetIdCallable), each routed through CachedFetcher.fetch with its own integer slot (2, 1 and 3),
 * two durations, a source object, a Callable and flags. Each method first reduces the caller's
 * Context to its application context, passing null on when given null.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;

import java.util.concurrent.TimeUnit;

public final class DeviceInfoHelper {
    public static NetworkInfo getNetworkInfo(Context context) {
        Context appContext = context == null ? null : context.getApplicationContext();
        return CachedFetcher.fetch(
                2,
                10L, TimeUnit.SECONDS,
                new NetworkInfoFactory(),
                new NetworkInfoCallable(appContext),
                false,
                10L, TimeUnit.SECONDS,
                null,
                false
        );
    }

    public static String getAdvertisingId(Context context, IdCallback callback) {
        AppConfig config = AppConfig.getInstance();
        // When AppConfig is disabled, CachedFetcher is never called and an empty string is
        // returned.
        if (config.enabled) {
            // A null context passes through unchanged; AdvertisingIdCallable then throws when it
            // runs.
            Context appContext = context == null ? null : context.getApplicationContext();
            return CachedFetcher.fetch(
                    1,
                    1L, TimeUnit.DAYS,
                    new AdIdSource(),
                    new AdvertisingIdCallable(appContext),
                    true,
                    200L, TimeUnit.MILLISECONDS,
                    callback,
                    true
            );
        }
        return "";
    }

    public static String getDeviceInfo(Context context, IdCallback callback) {
        Context appContext = context == null ? null : context.getApplicationContext();
        return CachedFetcher.fetch(
                3,
                1L, TimeUnit.DAYS,
                new SetIdSource(),
                new SetIdCallable(appContext, callback),
                true,
                3L, TimeUnit.SECONDS,
                callback,
                false
        );
    }

}
