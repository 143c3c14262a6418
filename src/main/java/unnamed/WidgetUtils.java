/*
 * Two widget helpers: one reads the current sticky broadcast by registering a null receiver, and
 * one sets uniform auto-size text using preset sizes given in pixels.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.TypedValue;
import android.widget.TextView;

public final class WidgetUtils {

    public static Intent getStickyIntent(Context context, IntentFilter intentFilter) {
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void setAutoSizeTextSizes(TextView textView, int[] iArr) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(iArr, TypedValue.COMPLEX_UNIT_PX);
    }

}
