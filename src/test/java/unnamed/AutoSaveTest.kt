package unnamed

import androidx.test.core.app.ApplicationProvider
import com.tool.doodlesdk.board.hideSurface
import com.tool.doodlesdk.board.showSurface
import com.tool.doodlesdk.board.stroke
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoSaveTest {
    @Test
    fun aStrokeMarksTheBoardChangedAndTheAutosaveWritesItToLatestDf() {
        BoardManager.instance = null
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val view = BoardSurfaceView(context)
        view.showSurface()
        view.stroke(20f, 20f, 90f, 60f)

        assertTrue(BoardManager.getInstance().isAnyDirty())
        assertTrue(runBlocking { AutoSaveManager(context).autoSave() })
        val saved = JSONObject(File(context.cacheDir, "autosave/latest.df").readText())
        assertEquals(1, saved.getJSONArray("boardList").getJSONObject(0).getJSONArray("dataList").length())
        view.hideSurface()
    }
}
