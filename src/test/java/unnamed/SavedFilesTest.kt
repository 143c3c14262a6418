/*
 * Saves a board through SaveBusiness and lists it through FileBusiness. It then renames the file
 * and deletes it, checking the listed files after each step.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.tool.doodle.data.database.DoodleDatabase
import com.tool.doodlesdk.board.showSurface
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedFilesTest {
    @Test
    fun aSavedBoardIsListedAndRenameAndDeleteChangeTheList() = runBlocking {
        // Drops the process-wide board manager so the save sees only this test's board.
        BoardManager.instance = null
        // The database is one per process: the one an earlier test opened is not this test's.
        DoodleDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val view = BoardSurfaceView(context)
        // Gives the board its surface before anything is saved.
        view.showSurface()
        // A minimal id holder that keeps pendingId in a field and is shared by both business
        // objects.
        val ids = object : FileIdManager { override var pendingId: Long? = null }
        val files = FileBusiness(context, HomeContext(context), ids)

        // The save must return an id; the !! fails the test when it returns null.
        val id = SaveBusiness(context, HomeContext(context), ids).saveBoard("画板_1")!!
        // single() also checks that exactly one file is listed.
        val saved = files.loadFiles().single()
        assertEquals(id, saved.id)
        assertEquals("画板_1", files.nameAsync())

        // The rename reports success, and the list shows only the new name.
        assertTrue(files.RenameFileInRepository(saved, "草稿"))
        assertEquals(listOf("草稿"), files.loadFiles().map { it.fileName })

        files.DeleteFileFromRepository(saved.id)
        // After the delete, no files are left.
        assertEquals(emptyList<FileInfo>(), files.loadFiles())
    }
}
