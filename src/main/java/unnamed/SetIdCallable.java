package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Stand-in for the app set id lookup, a device service of the vendor SDK that is not rebuilt here
 * (as AdIdManager): no id service is installed, so the id is null.
 */
public final class SetIdCallable implements Callable {
    public final Context appContext;
    public final IdCallback callback;

    public SetIdCallable(Context context, IdCallback callback) {
        this.appContext = context;
        this.callback = callback;
    }

    @Override
    public Object call() {
        return null;
    }
}
