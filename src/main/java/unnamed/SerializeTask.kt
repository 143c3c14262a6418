package unnamed

/**
 * Posted to the board handler when the home screen is destroyed (mode 0): if any board changed,
 * the boards are written to the autosave file (AutoSaveManager.latestFile), as the autosave does.
 */
class SerializeTask(private val boardManager: BoardManager, private val mode: Int) : Runnable {
    override fun run() {
        if (mode != 0 || !boardManager.isAnyDirty()) return
        val context = boardManager.context ?: return
        val latestFile = AutoSaveManager(context).latestFile
        latestFile.parentFile?.mkdirs()
        latestFile.writeText(boardManager.serializeBoards(), Charsets.UTF_8)
    }
}
