package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for a vendor's OAID client (the vendor id service is a device service, not rebuilt): the
 * id is read from the vendor's id provider where the device has one; elsewhere it stays
 * uninitialized and the id is null.
 */
public final class OaidManager {
    public static final OaidManager manager = new OaidManager();
    public static Context appContext;
    public static boolean initialized;
    public static String oaid;
    public static OaidObserver observer;

    public static OaidManager get(Context context) {
        if (!initialized) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            initialized = appContext.getPackageManager().resolveContentProvider("com.vivo.vms.IdProvider", 0) != null;
        }
        return manager;
    }

    /** Reads the id of type (0 is the OAID) from the provider's first row. */
    public static void load(int type, String packageName) {
        Cursor cursor = appContext.getContentResolver().query(
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null);
        if (cursor == null) {
            return;
        }
        if (type == 0 && cursor.moveToFirst()) {
            oaid = cursor.getString(0);
        }
        cursor.close();
    }
}
