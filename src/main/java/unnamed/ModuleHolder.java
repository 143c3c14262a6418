/*
 * Holds the context, device id service and local storage; context starts as null.
 */
package unnamed;

import android.content.Context;

public final class ModuleHolder {
    public Context context = null;
    public DeviceIdService configuration;
    public LocalStorage storage;
}
