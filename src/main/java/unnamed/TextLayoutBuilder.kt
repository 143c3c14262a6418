/*
 * Builds a BoringLayout for the given text and paint, choosing a helper by API level. Spacing is
 * fixed at multiplier 1.0 and extra 0.0.
 */
package unnamed

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils

object TextLayoutBuilder {

  @Suppress("LongParameterList")
  fun createBoringLayout(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    metrics: BoringLayout.Metrics?,
    alignment: Layout.Alignment,
    includePad: Boolean,
    fallbackLineSpacing: Boolean,
    ellipsize: TextUtils.TruncateAt?,
    maxLines: Int
  ): BoringLayout {
    // A negative width or maxLines throws IllegalArgumentException before any layout is built.
    require(width >= 0)
    require(maxLines >= 0)
    // From TIRAMISU onward fallbackLineSpacing is passed along, and the other branch drops it.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      createBoringLayoutForAndroid12(
        text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, fallbackLineSpacing, ellipsize,
        maxLines
      )
    } else {
      createBoringLayoutForAndroid10And11(
        text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize,
        maxLines
      )
    }
  }
}
