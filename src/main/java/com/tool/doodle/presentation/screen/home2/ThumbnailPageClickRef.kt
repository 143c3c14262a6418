/*
 * One-argument reference object for thumbnail clicks. It casts the argument to PageInfo, then
 * sends GoToPage with that page's index and then ClosePanel through the view model's onEvent, so
 * the page change is sent before the panel is closed.
 */
package com.tool.doodle.presentation.screen.home2

import unnamed.EditorAction
import unnamed.HomeViewModel
import unnamed.PageInfo
import unnamed.a
import unnamed.rp0

class ThumbnailPageClickRef(viewModel: HomeViewModel) : rp0(
    1, viewModel, HomeViewModel::class.java, "onThumbnailPageClick",
    "onThumbnailPageClick(Lcom/tool/doodle/presentation/screen/home2/state/models/PageInfo;)V", 0
), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val pageInfo = o as PageInfo
        val viewModel = a_5 as HomeViewModel
        viewModel.onEvent(EditorAction.PageAction.GoToPage(pageInfo.index))
        viewModel.onEvent(EditorAction.PanelAction.ClosePanel)
        return Unit
    }

}
