/*
 * Lays out content in a BoxWithConstraints inside the caller's composition, forwarding a
 * scope-taking composable lambda as its content.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content); a null alignment is TopStart. */
object nj {
    fun a(modifier: Modifier, contentAlignment: Alignment?, propagateMinConstraints: Boolean, content: ComposableLambda,
          composer: Composer, changed: Int, defaults: Int) {
        val box: @Composable () -> Unit = {
            BoxWithConstraints(modifier, contentAlignment ?: Alignment.TopStart, propagateMinConstraints) {
                // The content lambda gets the BoxWithConstraintsScope, the composer current inside
                // the box and changed 0, matching its compiled three-argument form.
                content.invoke(this, currentComposer, 0)
            }
        }
        (box as (Composer, Int) -> Unit)(composer, 0)
    }
}
