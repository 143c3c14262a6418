/*
 * Draws one stroke on a board view and then checks three things. The board counts as changed, the
 * autosave writes the stroke to autosave/latest.df in the cache, and an immediate save to a path
 * that can't be written returns false.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.tool.doodlesdk.board.hideSurface
import com.tool.doodlesdk.board.showSurface
import com.tool.doodlesdk.board.stroke
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView
import android.os.Looper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoSaveTest {
    @Test
    fun aStrokeMarksTheBoardChangedAndTheAutosaveWritesItToLatestDf() {
        // Drops the process-wide board manager so the stroke lands on a fresh board.
        BoardManager.instance = null
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val view = BoardSurfaceView(context)
        view.showSurface()
        // Down at (20, 20), moves to (55, 40) and (90, 60), then up, which makes a single stroke.
        view.stroke(20f, 20f, 90f, 60f)

        assertTrue(BoardManager.getInstance().isAnyDirty())
        assertTrue(runBlocking { AutoSaveManager(context).autoSave() })
        val saved = JSONObject(File(context.cacheDir, "autosave/latest.df").readText())
        // One stroke gives exactly one entry in the first board's dataList.
        assertEquals(1, saved.getJSONArray("boardList").getJSONObject(0).getJSONArray("dataList").length())

        // A write that fails (latest.df is a folder) is not reported as saved.
        File(context.cacheDir, "autosave/latest.df").apply { delete(); mkdirs() }
        // Runs off the test's own thread. The loop below idles the main looper so any work the
        // save posts there can run, and it gives up after five seconds.
        val immediate = CoroutineScope(Dispatchers.Default).async { AutoSaveManager(context).performImmediateSave() }
        val deadline = System.currentTimeMillis() + 5000
        while (!immediate.isCompleted && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        assertFalse(runBlocking { immediate.await() })
        view.hideSurface()
    }
}
