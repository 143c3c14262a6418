/*
 * Migrates a legacy folder that holds one readable and one unreadable document. Only the readable
 * one ends up in the database and leaves the folder, while the unreadable file and the old
 * thumbnail stay in place.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.tool.doodle.data.database.DoodleDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileMigratorTest {
    @Test
    fun aDocumentThatCantBeReadStaysAndSoDoTheOldFoldersWhileTheOthersMove() = runBlocking {
        // Clears the database singleton so that getInstance opens a fresh one for this test.
        DoodleDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val folder = File(context.filesDir, "cctool/doodleImage").apply { mkdirs() }
        // A minimal document with a board id and an empty board list.
        File(folder, "好.df").writeText("""{"boardId":"b","boardList":[{"boardId":"b","dataList":[]}]}""")
        // Lacks the board fields, so it can't be read as a document.
        val broken = File(folder, "坏.df").apply { writeText("{}") }
        val thumbnail = File(context.cacheDir, "cctool/thumbnails/好.png").apply { parentFile!!.mkdirs(); writeText("png") }

        val result = FileMigrator(context).migrate(true)

        // The result counts 1 and 1 and names the one file that stayed behind.
        assertEquals(FileMigrator.Result(1, 1, listOf("坏.df")), result)
        // The database lists the readable file under its name without the .df ending.
        assertEquals(listOf("好"), DoodleDatabase.getInstance(context).fileDao().getAllFiles().map { it.fileName })
        assertTrue(broken.exists() && thumbnail.exists())
        // Only the unreadable file is left in the old folder.
        assertEquals(listOf(broken), folder.listFiles()!!.toList())
    }
}
