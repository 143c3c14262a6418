/*
 * Zero-arity reference object whose superclass gets the view model, its class and the name and JVM
 * signature onDeleteAllPagesExceptFirst()V; invoking it passes a new DeleteAllPagesEffect for that
 * view model to mb.x0.
 */
package com.tool.doodle.presentation.screen.home2

import unnamed.DeleteAllPagesEffect
import unnamed.HomeViewModel
import unnamed.a
import unnamed.mb
import unnamed.rp0
import unnamed.s11

class DeleteAllPagesExceptFirstRef(viewModel: HomeViewModel) : rp0(
    0, viewModel, HomeViewModel::class.java, "onDeleteAllPagesExceptFirst", "onDeleteAllPagesExceptFirst()V", 0
), () -> Any? {
    override fun invoke(): Any? {
        val viewModel = a_5 as HomeViewModel
        mb.x0(s11.g0(viewModel), null, 0, DeleteAllPagesEffect(viewModel, null), 3)
        return Unit
    }

}
