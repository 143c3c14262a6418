/*
 * One-argument reference object named onThumbnailPageDelete: it casts its argument to PageInfo and
 * passes a PageDeleteEffect built from the view model and that PageInfo to mb.x0, with
 * s11.g0(viewModel).
 */
package com.tool.doodle.presentation.screen.home2

import unnamed.HomeViewModel
import unnamed.PageDeleteEffect
import unnamed.PageInfo
import unnamed.a
import unnamed.mb
import unnamed.rp0
import unnamed.s11

class ThumbnailPageDeleteRef(viewModel: HomeViewModel) : rp0(
    1, viewModel, HomeViewModel::class.java, "onThumbnailPageDelete",
    "onThumbnailPageDelete(Lcom/tool/doodle/presentation/screen/home2/state/models/PageInfo;)V", 0
), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val pageInfo = o as PageInfo
        val viewModel = a_5 as HomeViewModel
        mb.x0(s11.g0(viewModel), null, 0, PageDeleteEffect(viewModel, pageInfo, null), 3)
        return Unit
    }

}
