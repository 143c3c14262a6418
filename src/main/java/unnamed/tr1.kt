/*
 * Item content for a lazy list of pages. Each call shows the thumbnail card of the page at its
 * index, with clicks and deletes bound to that page.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A page of [PagePreviewBar]: the [PageThumbnailCard] of the page at the item's index. */
class tr1(
    private val pageList: List<PageItem>,
    private val selectedIndex: Int,
    private val isLandscape: Boolean,
    private val onPageClick: (PageItem) -> Unit,
    private val changed: Int,
    private val onDeletePage: (PageItem) -> Unit,
    private val onDeleteAllExceptFirst: () -> Unit,
    private val getThumbnail: suspend (Int) -> Bitmap?
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, itemChanged: Int) {
        // index must lie within pageList, so the list's item count has to equal pageList's size.
        val page = pageList[index]
        // The two lambdas capture page, so the callbacks get the page itself, not the index.
        val card: @Composable () -> Unit = {
            PageThumbnailCard(
                page, selectedIndex, isLandscape, { onPageClick(page) }, { onDeletePage(page) }, onDeleteAllExceptFirst,
                getThumbnail
            )
        }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }
}
