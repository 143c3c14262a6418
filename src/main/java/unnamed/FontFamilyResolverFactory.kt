/*
 * Builds a qm0 from an mb made from the context and an AndroidFontResolveInterceptor carrying the
 * system font weight adjustment.
 */
package unnamed

import android.content.Context
import android.os.Build

object FontFamilyResolverFactory {

    fun createFontFamilyResolver(context: Context): qm0 {
        val fontLoader = mb(context)
        val fontWeightAdjustement =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.getResources().getConfiguration().fontWeightAdjustment
            } else {
                0
            }
        return qm0(
            fontLoader,
            AndroidFontResolveInterceptor(fontWeightAdjustement)
        )
    }
}
