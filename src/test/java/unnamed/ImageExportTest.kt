package unnamed

import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageExportTest {
    @Test
    fun sharingTheBoardWritesItsPictureToTheShareCache() = runBlocking {
        BoardManager.instance = null
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val view = BoardSurfaceView(context)
        shadowOf(view).fakeSurfaceHolder.callbacks.forEach {
            it.surfaceChanged(view.holder, PixelFormat.TRANSPARENT, 400, 300)
        }
        for ((action, x, y) in listOf(
            Triple(MotionEvent.ACTION_DOWN, 20f, 20f),
            Triple(MotionEvent.ACTION_MOVE, 60f, 40f),
            Triple(MotionEvent.ACTION_UP, 90f, 60f),
        )) {
            val event = MotionEvent.obtain(0, 0, action, x, y, 0)
            view.onTouchEvent(event)
            event.recycle()
        }
        val ids = object : FileIdManager { override var pendingId: Long? = null }
        val image = ImageBusiness(context, SaveBusiness(context, HomeContext(context), ids))

        val result = executeImageOperation(BoardAction.ExportTarget.SYSTEM_SHARE, true, image)

        val path = (result as ImageOperationResult.Success).message
        assertTrue(path.startsWith(File(context.cacheDir, "share").path))
        assertTrue(BitmapFactory.decodeFile(path).width > 0)
    }
}
