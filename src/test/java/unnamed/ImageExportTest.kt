package unnamed

import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import com.tool.doodlesdk.board.showSurface
import com.tool.doodlesdk.board.stroke
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageExportTest {
    @Test
    fun sharingTheBoardWritesItsPictureToTheShareCache() = runBlocking {
        BoardManager.instance = null
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val view = BoardSurfaceView(context)
        view.showSurface()
        view.stroke(20f, 20f, 90f, 60f)
        val ids = object : FileIdManager { override var pendingId: Long? = null }
        val image = ImageBusiness(context, SaveBusiness(context, HomeContext(context), ids))

        val result = executeImageOperation(BoardAction.ExportTarget.SYSTEM_SHARE, true, image)

        val path = (result as ImageOperationResult.Success).message
        assertTrue(path.startsWith(File(context.cacheDir, "share").path))
        assertTrue(BitmapFactory.decodeFile(path).width > 0)
    }
}
