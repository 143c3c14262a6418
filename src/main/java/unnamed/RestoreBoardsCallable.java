/*
 * Rebuilds each saved board, restores its scroll offset in pixels, and imports the strokes of all
 * the boards in one call.
 */
package unnamed;

import com.tool.doodlesdk.bean.BoardInfo;
import com.tool.doodlesdk.board.data.DataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Rebuilds every restored board and replays its saved strokes; gives the id of the board to show.
 */
public final class RestoreBoardsCallable implements Callable<String> {
    public final BoardManager manager;
    public final List<BoardInfo> boardInfoList;
    public final String currentBoardId;

    public RestoreBoardsCallable(BoardManager manager, List<BoardInfo> boardInfoList, String currentBoardId) {
        this.manager = manager;
        this.boardInfoList = boardInfoList;
        this.currentBoardId = currentBoardId;
    }

    @Override
    public String call() {
        List<DataBase> dataList = new ArrayList<>();
        for (BoardInfo info : boardInfoList) {
            // A board the manager cannot give is skipped, and its data is not gathered.
            DoodleBoard board = manager.getOrCreateBoard(info.boardId);
            if (board == null) {
                continue;
            }
            // Saved offsets are raw units, so they are scaled to pixels. For example, 100 at
            // density 3 gives 300.
            board.offsetX = ResourceDims.fromRawX(info.xOffset);
            board.offsetY = ResourceDims.fromRawY(info.yOffset);
            if (info.dataList != null) {
                dataList.addAll(info.dataList);
            }
        }
        // The data of all boards is imported in one call, after every board exists and has its
        // offset.
        manager.importDataBases(dataList);
        // Returned unchanged, even when that board was skipped above.
        return currentBoardId;
    }
}
