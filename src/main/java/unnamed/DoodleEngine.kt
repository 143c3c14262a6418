package unnamed

import com.tool.doodlesdk.bean.BoardInfo

/** The board engine as the texture panel reads it: BoardManager, its navigator and its paint settings. */
object DoodleEngine {
    fun instance(): BoardManager = BoardManager.getInstance()

    /** The current board's background colour, else the paint colour; 0 counts as unset (as AppHelper.getBackgroundColor). */
    fun backgroundColor(): Int {
        val manager = instance()
        val color = manager.boardNavigator.getBoardInfoAt(manager.boardNavigator.index)?.backgroundColor ?: manager.paintSettings.color
        return if (color == 0) 0xFF1F222C.toInt() else color
    }
}

val BoardManager.boardManager: BoardNavigator get() = boardNavigator

val BoardManager.settings: ToolConfig get() = paintSettings

fun BoardNavigator.currentBoardIndex(): Int = index

fun BoardNavigator.boardInfo(position: Int): BoardInfo? = getBoardInfoAt(position)
