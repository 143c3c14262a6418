package unnamed;

import android.content.Context;

/** A source of the device's advertising id (OAID). */
public interface AdIdProvider {
    String getOaid(Context context);

    /** The id, as AdvertisingIdCallable asks for it. */
    default String getId(Context context) {
        return getOaid(context);
    }
}
