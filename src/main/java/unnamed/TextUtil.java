package unnamed;

import android.text.TextUtils;

/** Text helpers: the text of a value (GoodsResp.display) and android.text.TextUtils.isEmpty (TraceHeader). */
public final class TextUtil {
    /** The text of a value, "" for null. */
    public static String toText(Object value) {
        return value == null ? "" : value.toString();
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
