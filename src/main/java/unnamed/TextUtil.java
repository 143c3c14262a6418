package unnamed;

<<<<<<< HEAD
/** Text helpers. */
public final class TextUtil {
    /** The text of a value, "" for null. */
    public static String toText(Object value) {
        return value == null ? "" : value.toString();
=======
import android.text.TextUtils;

/** android.text.TextUtils.isEmpty under the name TraceHeader calls. */
public final class TextUtil {
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
>>>>>>> i18e
    }
}
