package unnamed

import com.tool.doodlesdk.bean.BoardInfo

/** The board engine as the texture panel reads it: BoardManager, its navigator and its paint settings. */
object DoodleEngine {
    fun instance(): BoardManager = BoardManager.getInstance()

    /** The current board's background colour, else the paint colour; 0 counts as unset. */
    fun backgroundColor(): Int = AppHelper.getBackgroundColor()
}

val BoardManager.boardManager: BoardNavigator get() = boardNavigator

val BoardManager.settings: ToolConfig get() = paintSettings

fun BoardNavigator.currentBoardIndex(): Int = index

fun BoardNavigator.boardInfo(position: Int): BoardInfo? = getBoardInfoAt(position)
