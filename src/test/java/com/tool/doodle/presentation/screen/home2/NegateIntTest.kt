package com.tool.doodle.presentation.screen.home2

import org.junit.Assert.assertEquals
import org.junit.Test

class NegateIntTest {
    @Test
    fun slideOffsetStartsOneFullSizeBefore() {
        // A slide-in transition calls its offset function with the full size of the content.
        @Suppress("UNCHECKED_CAST")
        val initialOffset = NegateInt as (Int) -> Int

        assertEquals(-240, initialOffset(240))
    }
}
