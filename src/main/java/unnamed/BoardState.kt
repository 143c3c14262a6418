/*
 * Page navigation over the BoardManager singleton, which is fetched again on each access. Adding,
 * deleting and moving pages change the navigator's list and index and switch the manager's current
 * board.
 */
package unnamed

import com.tool.doodlesdk.bean.BoardInfo

/** The pages of the board: BoardManager's navigator, moved through with the manager's switches. */
class BoardState {
    private val manager: BoardManager get() = BoardManager.getInstance()

    val boardInfos: BoardNavigator get() = manager.boardNavigator

    val currentPage: Int get() = boardInfos.index

    fun pageCount(): Int = boardInfos.count

    fun canAddPage(): Boolean = true

    fun hasPreviousPage(): Boolean = currentPage > 0

    fun hasNextPage(): Boolean = currentPage < pageCount() - 1

    fun nextPage(): Boolean = goToPage(currentPage + 1)

    fun previousPage(): Boolean = goToPage(currentPage - 1)

    /**
     * Returns false, and does nothing, for a position with no page. The direction passed on is 1
     * when moving back and 2 otherwise, including when staying on the same page.
     */
    fun goToPage(index: Int): Boolean {
        val info = boardInfos.getBoardInfoAt(index) ?: return false
        if (manager.currentBoard == null) manager.initCurrentBoard()
        manager.switchBoardIfChanged(if (index < currentPage) 1 else 2, info.boardId)
        return true
    }

    fun addPage(): Boolean {
        val info = BoardInfo(System.currentTimeMillis().toString())
        // The new page goes right after the current one, and its id is the current time in
        // milliseconds as a string.
        boardInfos.boards.add(currentPage + 1, info)
        return goToPage(currentPage + 1)
    }

    /**
     * The last remaining page is never deleted. For pages A, B, C with A current, deleting A first
     * moves to B, then removes A, and the index is recomputed from B's identity, so it becomes 0.
     */
    fun deletePage(index: Int): Boolean {
        if (pageCount() <= 1) return false
        val info = boardInfos.getBoardInfoAt(index) ?: return false
        val wasCurrent = index == currentPage
        if (wasCurrent) goToPage(if (index == 0) 1 else index - 1)
        val current = boardInfos.getBoardInfoAt(currentPage)
        boardInfos.boards.removeAt(index)
        // The deleted page's board is destroyed and its dirty flag is dropped, so neither stays
        // behind in the manager's maps.
        manager.boardMap.remove(info.boardId)?.destroy()
        manager.boardDirtyFlags.remove(info.boardId)
        boardInfos.index = boardInfos.boards.indexOf(current).coerceAtLeast(0)
        return true
    }

    /** Keeps only the first page; returns how many pages were removed. */
    fun clearPages(): Int {
        var removed = 0
        // Deletes from the end until one page is left, or until a delete fails and ends the loop.
        while (pageCount() > 1 && deletePage(pageCount() - 1)) removed++
        return removed
    }

    fun reset() {
        clearPages()
        goToPage(0)
    }
}
