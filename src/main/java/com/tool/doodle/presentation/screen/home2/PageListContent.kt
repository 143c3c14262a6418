package com.tool.doodle.presentation.screen.home2

import unnamed.DoodleState
import unnamed.HomeViewModel
import unnamed.PagePreviewBarKt
import unnamed.a
import unnamed.f63
import unnamed.hp0
import unnamed.mb
import unnamed.p31
import unnamed.wv
import unnamed.*

class PageListContent(
    @JvmField val state: DoodleState,
    @JvmField val viewModel: HomeViewModel
) : p31<Any?>(3), hp0<Any?, Any?, Any?, Any?> {
    override fun B(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as wv

        val pageList = state.pageState.pages
        val viewModel = this.viewModel
        // The page list comes from state, but the current index is read from viewModel.uiState,
        // whose value must be a Number.
        val currentPage = (mb.X(viewModel.uiState, composer).value as Number).toInt()

        // All four callbacks are new objects on every run, each bound to this view model.
        PagePreviewBarKt.PagePreviewBar(
            pageList,
            currentPage,
            ThumbnailPageClickRef(viewModel),
            ThumbnailPageDeleteRef(viewModel),
            DeleteAllPagesExceptFirstRef(viewModel),
            PageThumbnailRef(viewModel),
            null,
            composer,
            262152,
            64
        )
        return f63.a
    }

}
