package unnamed;

import android.content.Context;

/** A source of the device's advertising id. */
public interface AdIdProvider {
    String getId(Context context);
}
