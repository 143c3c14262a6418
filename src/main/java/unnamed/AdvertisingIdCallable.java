/*
 * Asks the provider held by AdIdManager for an id for the stored context and returns it from call.
 * Each lookup holds the AdIdManager class lock, so it runs one at a time with any other code
 * holding that lock. A missing provider or one that throws yields null.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class AdvertisingIdCallable implements Callable {
    public final Context appContext;

    public AdvertisingIdCallable(Context context) {
        this.appContext = context;
    }

    @Override
    public final Object call() throws Exception {
        Context context = this.appContext;
        String id;
        synchronized (AdIdManager.class) {
            if (context == null) {
                throw new RuntimeException("Context is null");
            }
            // Must run off the main looper's thread; otherwise it throws before any provider work.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot be called from the main thread");
            }
            // Runs before provider is read, which may still be null afterwards.
            AdIdManager.ensureInitialized();
            AdIdProvider provider = AdIdManager.provider;
            if (provider != null) {
                try {
                    id = provider.getId(context);
                    return id;
                } catch (Exception e) {
                    // Falls back to a null id.
                }
            }
            id = null;
        }
        return id;
    }

}
