package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

object ItemContentLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Emits a Spacer of height 16 unless the changed bits equal 16 and the composer is ready.
        if (changed and 81 != 16 || !composer.isReady) {
            val keyTag = ComposeStatics.keyTag
            val modifierFlags = Modifier.flags
            SpacerComposables.Spacer(SizeModifiers.height(Modifier, 16), composer, 6)
        } else {
            composer.reset()
        }
    }
}
