/*
 * Copies every map entry as a string into the named private SharedPreferences file and commits
 * synchronously; keys and values must be Strings or the casts throw.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Set;

public final class PreferencesWriter {
    public static void savePreferences(Context context, String prefsName, HashMap prefsMap) {

        SharedPreferences.Editor prefsEdit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        if (prefsEdit != null) {
            for (String key : (Set<String>) prefsMap.keySet()) {
                prefsEdit.putString(key, (String) prefsMap.get(key));
            }
            prefsEdit.commit();
        }
    }
}
