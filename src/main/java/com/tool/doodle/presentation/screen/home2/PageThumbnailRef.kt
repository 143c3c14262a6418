/*
 * Two-argument suspend reference object: i0 takes a page index and a continuation, builds a
 * FetchPageThumbnailEffect from the view model's page repository and that index, and returns what
 * mb.X0 yields for k50.a_5, that effect and the continuation.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.coroutines.Continuation
import unnamed.FetchPageThumbnailEffect
import unnamed.HomeViewModel
import unnamed.gp0
import unnamed.k50
import unnamed.mb
import unnamed.rp0

class PageThumbnailRef(viewModel: HomeViewModel) : rp0(
    2, viewModel, HomeViewModel::class.java, "getPageThumbnail",
    "getPageThumbnail(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), gp0<Any?, Any?, Any?> {
    override fun i0(o: Any?, o1: Any?): Any? {
        val pageIndex = (o as Number).toInt()
        val continuation = o1 as Continuation<Any?>
        // The container is read on each call, not when the reference object is built.
        val businessContainer = (a_5 as HomeViewModel).businessContainer
        val pageRepository = businessContainer.pageRepository
        return mb.X0(k50.a_5, FetchPageThumbnailEffect(pageRepository, pageIndex, null), continuation)
    }

}
