package com.tool.doodle.presentation.screen.home2

import unnamed.EditorAction
import unnamed.a
import unnamed.f63
import unnamed.fa0
import unnamed.gp0
import unnamed.la0
import unnamed.n00
import unnamed.p31
import unnamed.so0
import unnamed.tw
import unnamed.wv
import unnamed.*

class ComposableLaunchEffect(
        private val scope: n00,
        private val callback: so0<in EditorAction, f63>,
        private val state: la0
) : p31<f63>(2), gp0<wv, Int, f63> {
    override fun i0(composer: wv, changed: Int): f63 {
        // Masking with 0xb keeps bits 0, 1 and 3. Otherwise, each pass builds a new
        // LaunchAndEmitEvent for fa0.a.
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.E()
        } else {
            val keyTag = tw.a_4
            fa0.a(
                    LaunchAndEmitEvent(scope, callback, state),
                    null,
                    composer,
                    0,
                    2
            )
        }
        return f63.a
    }
}
