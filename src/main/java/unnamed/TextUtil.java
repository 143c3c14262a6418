package unnamed;

import android.text.TextUtils;

/** android.text.TextUtils.isEmpty under the name TraceHeader calls. */
public final class TextUtil {
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
