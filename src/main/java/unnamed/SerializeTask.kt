package unnamed

import java.io.File

/**
 * Posted to the board handler when the home screen is destroyed (mode 0): if any board changed,
 * the boards are written to the autosave file, cache/autosave/latest.df, as the autosave does.
 */
class SerializeTask(private val boardManager: BoardManager, private val mode: Int) : Runnable {
    override fun run() {
        if (mode != 0 || !boardManager.isAnyDirty()) return
        val context = boardManager.context ?: return
        val dir = File(context.cacheDir, "autosave")
        dir.mkdirs()
        File(dir, "latest.df").writeText(boardManager.serializeBoards(), Charsets.UTF_8)
    }
}
