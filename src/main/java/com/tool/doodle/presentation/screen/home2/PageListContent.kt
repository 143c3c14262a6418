/*
 * Three-argument composable body for the page preview bar: it takes the page list from state,
 * reads pageIndex from the value mb.X returns for viewModel.uiState, and hands both to
 * PagePreviewBar with four HomeViewModel reference objects for click, delete, delete-all-but-first
 * and thumbnail requests.
 */
package com.tool.doodle.presentation.screen.home2

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import unnamed.DoodleState
import unnamed.HomeViewModel
import unnamed.PagePreviewBar
import unnamed.a
import unnamed.hp0
import unnamed.mb
import unnamed.*

class PageListContent(
    @JvmField val state: DoodleState,
    @JvmField val viewModel: HomeViewModel
) : Lambda<Any?>(3), hp0<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun B(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer

        // A null page list becomes empty and entries that are not PageItem are dropped, so the bar
        // can show fewer items than pages holds.
        val pageList = state.page.pages.orEmpty().filterIsInstance<PageItem>()
        val viewModel = this.viewModel
        // The page list comes from state, but the current index is read from viewModel.uiState.
        val currentPage = mb.X(viewModel.uiState, composer).value.page.pageIndex

        PagePreviewBar(
            pageList,
            currentPage,
            ThumbnailPageClickRef(viewModel) as (PageItem) -> Unit,
            ThumbnailPageDeleteRef(viewModel) as (PageItem) -> Unit,
            DeleteAllPagesExceptFirstRef(viewModel) as () -> Unit,
            PageThumbnailRef(viewModel) as suspend (Int) -> Bitmap?,
            null,
            composer,
            262152,
            64
        )
        return Unit
    }

}
