/*
 * Looks up the connectivity service from the stored context each time call runs. Any executor can
 * therefore run it, and each call reads the network state anew.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.Callable;

/** The active network's NetworkInfo (needs ACCESS_NETWORK_STATE), or null with none. */
public final class NetworkInfoCallable implements Callable {
    public final Context appContext;

    public NetworkInfoCallable(Context context) {
        this.appContext = context;
    }

    @Override
    public Object call() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
