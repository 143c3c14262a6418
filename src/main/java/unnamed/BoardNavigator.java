/*
 * Keeps the ordered page list and the current position, and finds pages by id or by position.
 */
package unnamed;

import com.tool.doodlesdk.bean.BoardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages in order and the index of the current one. Starts with page "0".
 */
public final class BoardNavigator {
    public final List<BoardInfo> boards = new ArrayList<>();
    public int index;

    /**
     * The list starts with one page, so the navigator is never empty at creation.
     */
    public BoardNavigator() {
        boards.add(new BoardInfo("0"));
    }

    public int getCount() {
        return boards.size();
    }

    /**
     * Clamps the index after pages are removed. For example, with 3 pages and index 5, the index
     * becomes 2. With an empty list, it becomes 0.
     */
    public void refresh() {
        if (index >= boards.size()) {
            index = Math.max(0, boards.size() - 1);
        }
    }

    /**
     * A linear search that returns the first page with this id, or null if none matches.
     */
    public BoardInfo getBoardInfo(String boardId) {
        for (BoardInfo info : boards) {
            if (info.boardId.equals(boardId)) {
                return info;
            }
        }
        return null;
    }

    public int getCurrentIndex() {
        return index;
    }

    public BoardInfo getBoardInfo(int position) {
        return getBoardInfoAt(position);
    }

    /**
     * A position out of range gives null instead of throwing.
     */
    public BoardInfo getBoardInfoAt(int position) {
        return position >= 0 && position < boards.size() ? boards.get(position) : null;
    }

    /**
     * Only the id decides the new index. An id that is not in the list leaves the index unchanged.
     */
    public void moveTo(int direction, String boardId) {
        for (int i = 0; i < boards.size(); i++) {
            if (boards.get(i).boardId.equals(boardId)) {
                index = i;
                return;
            }
        }
    }
}
