/*
 * Registers list items in a ListScope: each invoke builds a composable body from the selection,
 * elevation, shape, content and count, then passes itemIndex, itemKey, ListItemPlaceholder and
 * that body to scope.items.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ListItemContent(
    val itemIndex: Int,
    val itemKey: ((Int) -> Any)?,
    val selected: Boolean,
    val elevation: Float,
    val shape: ItemShape,
    val itemContent: (Int, Composer, Int) -> Unit,
    val itemCount: Int,
) : Lambda<Unit>(1), Function1<ListScope, Unit> {
    override fun invoke(scope: ListScope) {
        // 1. 构建单个列表项的Item Lambda
        val itemLambda = ComposableLambdas.lambdaInstance(
            ListItemBody(selected, elevation, shape, itemContent, itemCount),
            -901676327,
            true
        )

        // 2. 注册列表项
        scope.items(
            itemIndex,
            itemKey,
            ListItemPlaceholder,
            itemLambda
        )
    }
}
