/*
 * Runs the home screen's suspend routine on an open drawer and checks that it closes the drawer
 * and completes without being cancelled.
 */
package com.tool.doodle.presentation.screen.home2

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class DoodleHomeSuspendRoutineTest {
    @Test(timeout = 10_000)
    fun launchedRoutineClosesTheDrawerAndCompletes() = runBlocking {
        val drawer = DrawerState(DrawerValue.Open)

        // Cast so that launch can run it as its block; a routine that never ends is stopped by the
        // 10-second timeout.
        @Suppress("UNCHECKED_CAST")
        val job = launch(block = DoodleHomeSuspendRoutine(drawer, null) as suspend CoroutineScope.() -> Unit)
        job.join()

        assertEquals(DrawerValue.Closed, drawer.currentValue)
        assertFalse(job.isCancelled)
    }
}
