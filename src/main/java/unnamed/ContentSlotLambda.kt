/*
 * Stores the slot lambdas, the insets and the two ints from one ContentSlotLayout.layout call, so
 * that Compose can replay that exact call when the group restarts.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Calls [ContentSlotLayout.layout] again with the captured slots when its group restarts.
 */
class ContentSlotLambda(
    @JvmField val index: Int,
    @JvmField val value: Int,
    @JvmField val contentWindowInsets: DefaultDimens,
    @JvmField val floatingToolbar: (Composer, Int) -> Unit,
    @JvmField val floatingActionButton: (Composer, Int) -> Unit,
    @JvmField val modifier: (Composer, Int) -> Unit,
    @JvmField val onClick: (Composer, Int) -> Unit,
    @JvmField val topBar: (ContentPadding, Composer, Int) -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        state: Composer,
        i: Int
    ) {
        // The arguments follow layout's own parameter order, not the order of the fields, so keep
        // the two in sync when editing; value or 1 always sets the lowest bit of the captured
        // flags.
        ContentSlotLayout.layout(
            index,
            floatingToolbar,
            topBar,
            floatingActionButton,
            modifier,
            contentWindowInsets,
            onClick,
            state,
            value or 1
        )
    }
}
