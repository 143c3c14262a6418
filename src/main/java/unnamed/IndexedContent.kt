package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** [OpacitySection] (alpha, colour, onAlphaChange), run on the composer of a decompiled restart block ([IndexedContentLambda]). */
@Suppress("UNCHECKED_CAST")
fun IndexedContent(alpha: Int, color: Int, onAlphaChange: (Int) -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { OpacitySection(alpha, color, onAlphaChange) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
