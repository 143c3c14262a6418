/*
 * Holds every doodle board of the app in one shared instance, keyed by board id, and keeps those
 * boards in step with the BoardNavigator's page list, the pen state and the attached drawing
 * surface. getOrCreateBoard builds boards on demand from the navigator's BoardInfo. switchBoard,
 * reached through the next and previous selectors, changes currentBoard, restores the pen settings
 * for that board or falls back to the global ones, and pushes a new background bitmap to the
 * surface. Saving runs serializeBoards on the worker HandlerThread, while restoring, reading and
 * opening files run as callables on the io scheduler and deliver their outcome on the main-thread
 * scheduler. Zoom, matrix and clear calls act only on currentBoard and do nothing while it is
 * null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.tool.doodlesdk.bean.BoardInfo;
import com.tool.doodlesdk.bean.DoodleData;
import com.tool.doodlesdk.board.data.DataBase;
import com.tool.doodlesdk.board.data.DataHandWriteLine;
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 核心画板控制类
 */
public final class BoardManager {

    public static final byte[] staticLock = new byte[1];

    public static BoardManager instance;

    /**
     * Lazily creates the single instance, rechecking under the class lock so that two threads
     * arriving together still construct only one.
     */
    public static BoardManager getInstance() {
        if (instance == null) {
            synchronized (BoardManager.class) {
                if (instance == null) {
                    instance = new BoardManager();
                }
            }
        }
        return instance;
    }

    public final byte[] switchLock = new byte[1];
    /**
     * Global tool settings: width and height size the background bitmaps and choose the thumbnail
     * orientation, and color and textureType hold the pen colour and mode that switchBoard syncs
     * with penState.
     */
    public final ToolConfig paintSettings = new ToolConfig();

    public Context context;
    public BoardRenderer boardRenderer = new BoardRenderer();
    //画笔颜色状态类
    public final PenColorState penState = new PenColorState();

    /**
     * Boards by id, kept in insertion order, so serializeBoards lists them in the order they were
     * created or restored.
     */
    public final Map<String, DoodleBoard> boardMap = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * Per-board dirty flags read by isAnyDirty; this is a plain HashMap, unlike the synchronized
     * maps around it.
     */
    public final HashMap<String, Boolean> boardDirtyFlags = new HashMap<>();
    public DoodleBoard currentBoard;
    public final Map<String, Bitmap> thumbnailCache = Collections.synchronizedMap(new HashMap<>());
    public DrawingSurface boardView;

    public final BoardEventListener boardEventListener = new BoardEventListener(this, 1);

    public final BoardNavigator boardNavigator = new BoardNavigator();
    public final Handler workerHandler;

    /**
     * Starts a dedicated HandlerThread; writeDataInBackground posts its file writes to it through
     * workerHandler.
     */
    public BoardManager() {
        HandlerThread t = new HandlerThread("h70" + "Worker");
        t.start();
        workerHandler = new Handler(t.getLooper());
    }

    public final Handler getHandler() {
        return workerHandler;
    }

    /**
     * Requires currentBoard to be set, because its id becomes the saved current board id; boards
     * whose map value is null are left out of the list.
     */
    public final String serializeBoards() {
        DoodleData doodleData = new DoodleData();
        doodleData.boardId = currentBoard.boardId;

        ArrayList<BoardInfo> boardInfoList = new ArrayList<>();
        int size = boardMap.size();
        for (Map.Entry<String, DoodleBoard> entry : boardMap.entrySet()) {
            DoodleBoard doodleBoard = entry.getValue();
            if (doodleBoard == null) {
                continue;
            }

            BoardInfo boardInfo = doodleBoard.buildBoardInfo();
            boardInfoList.add(boardInfo);
        }

        doodleData.boardList = boardInfoList;
        FieldExcluder excludeFieldsWithoutExposeAnnotation = FieldExcluder.DEFAULT;
        SerializationPolicy dateFormat = SerializationPolicy.DEFAULT;
        NamingPolicy namingPolicy = NamingPolicy.IDENTITY;

        HashMap hashMap = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList factories2 = new ArrayList<>();

        // Serializes with a strict clone of the default excluder, so the shared default object is
        // not changed.
        FieldExcluder excluder = excludeFieldsWithoutExposeAnnotation.clone();
        excluder.strict = true;

        int firstCount = factories.size();
        int secondCount = factories2.size();
        // The combined factory list holds the first list reversed followed by the second list
        // reversed, with room for three more entries.
        ArrayList combinedFactories = new ArrayList<>(firstCount + secondCount + 3);
        combinedFactories.addAll(factories);
        Collections.reverse(combinedFactories);
        ArrayList reversedFactories = new ArrayList<>(factories2);
        Collections.reverse(reversedFactories);
        combinedFactories.addAll(reversedFactories);

        JsonConverter gson = new JsonConverter(excluder, namingPolicy, hashMap, true, dateFormat, combinedFactories);

        return gson.toJson(doodleData);
    }

    /**
     * Synchronously generate a thumbnail bitmap for the given board position.
     */
    public final Bitmap createThumbnail(int boardPosition) {
        // An unknown position gives null and no board is created.
        BoardInfo boardInfo = boardNavigator.getBoardInfoAt(boardPosition);
        if (boardInfo == null) {
            return null;
        }

        DoodleBoard doodleBoard = getOrCreateBoard(boardInfo.boardId);

        BoardRenderer boardRenderer = this.boardRenderer;
        boardRenderer.getClass();
        int configWidth = BoardManager.getInstance().paintSettings.width;
        int configHeight = BoardManager.getInstance().paintSettings.height;
        BoardInfo boardInfo1 = doodleBoard.buildBoardInfo();

        // Landscape settings give a 420x240 thumbnail and anything else gives 240x420; for
        // example, 1920x1080 gives 420x240 and a square 1080x1080 gives 240x420.
        boolean isHorizontal = configWidth > configHeight;
        int thumbnailWidth = isHorizontal ? 420 : 240;
        int thumbnailHeight = isHorizontal ? 240 : 420;
        short compressQuality = 90;
        // A board whose textureType is not 0 is rendered with the transparent flag set, on top of
        // its background colour.
        boolean hasBackground = boardInfo1.textureType != 0;

        RenderConfig.Builder configBuilder = new RenderConfig.Builder();
        configBuilder.mode = RenderConfig.RenderMode.THUMBNAIL;
        configBuilder.sampleSize = 6;
        configBuilder.width = thumbnailWidth;
        configBuilder.height = thumbnailHeight;
        configBuilder.pixelFormat = PixelConfig.DEFAULT;
        configBuilder.compressFormat = Bitmap.CompressFormat.JPEG;
        configBuilder.quality = compressQuality;
        configBuilder.backgroundColor = boardInfo1.backgroundColor;
        configBuilder.transparent = hasBackground;
        RenderConfig renderConfig = new RenderConfig(configBuilder);
        //渲染器
        ShapeBitmapRenderer renderer = boardRenderer.bitmapRenderer;
        renderer.getClass();
        return ShapeBitmapRenderer.renderBitmap(doodleBoard, renderConfig);
    }

    public final int getPenColor() {
        return penState.getColor();
    }

    public final int getPenMode() {
        return penState.getMode();
    }

    public final synchronized DoodleBoard initCurrentBoard() {
        // Board "0" becomes current only if the navigator has info for it; otherwise
        // getOrCreateBoard returns null and currentBoard becomes null.
        DoodleBoard doodleBoard = getOrCreateBoard("0");
        currentBoard = doodleBoard;
        return doodleBoard;
    }

    public final DoodleBoard getOrCreateBoard(String boardId) {
        // An empty id is replaced by "0" followed by the current milliseconds; a board is built
        // for it only if the navigator already knows that id.
        if (TextUtils.isEmpty(boardId)) {
            boardId = "0" + System.currentTimeMillis();
        }

        DoodleBoard doodleBoard = null;
        if (boardMap.containsKey(boardId)) {
            doodleBoard = boardMap.get(boardId);
        }

        if (doodleBoard == null) {
            // New boards come only from navigator info, and each one is cached in boardMap so
            // later calls return the same object.
            BoardInfo boardInfo = boardNavigator.getBoardInfo(boardId);
            if (boardInfo == null) {
                return null;
            }

            doodleBoard = new DoodleBoard(boardId, context, boardInfo);
            boardMap.put(boardId, doodleBoard);
        }
        return doodleBoard;
    }

    /**
     * Restore entire Doodle board from JSON.
     */
    public final boolean restoreFromJson(String json) {
        // Returns false without touching existing boards on empty JSON, a null parse result, a
        // missing current id, or an empty board list; true once the restore has started.
        if (TextUtils.isEmpty(json)) {
            return false;
        }

        JsonConverter gson = new JsonConverter();
        DoodleData doodleData = gson.fromJson(DoodleData.class, json);
        if (doodleData == null) {
            return false;
        }

        List<BoardInfo> boardInfoList = doodleData.boardList;
        String currentBoardId = doodleData.boardId;
        if (TextUtils.isEmpty(currentBoardId) || boardInfoList == null || boardInfoList.isEmpty()) {
            return false;
        }

        for (BoardInfo boardInfo : boardInfoList) {
            // A background colour of 0 is taken as unset and replaced with the default colour.
            if (boardInfo.backgroundColor == 0) {
                boardInfo.backgroundColor = 0xFF1F222C;
            }

            // Restored boards always start unzoomed: any saved scale other than 1 is reset on both
            // fields.
            if (boardInfo.scale == 1.0f && boardInfo.lastScale == 1.0f) {
                continue;
            }

            boardInfo.scale = 1.0f;
            boardInfo.lastScale = 1.0f;
        }

        if (boardNavigator == null) {
            return false;
        }

        // From here on the old state is discarded: every cached board and the current board are
        // destroyed before the navigator gets the new list.
        for (Map.Entry<String, DoodleBoard> entry : boardMap.entrySet()) {
            DoodleBoard doodleBoard = entry.getValue();
            if (doodleBoard == null) {
                continue;
            }

            doodleBoard.destroy();
        }

        boardMap.clear();
        if (currentBoard != null) {
            currentBoard.destroy();
            currentBoard = null;
        }

        boardNavigator.boards.clear();
        BoardNavigator navigator = boardNavigator;
        navigator.boards.addAll(boardInfoList);
        navigator.refresh();
        if (!TextUtils.isEmpty(currentBoardId)) {
            List<BoardInfo> boards = navigator.boards;
            // The navigator index moves to the first board whose id matches the saved current id;
            // if no board matches, the index stays as refresh left it.
            for (int index = 0; index < boards.size(); index++) {
                if (currentBoardId.equals(boards.get(index).boardId)) {
                    navigator.index = index;
                    break;
                }
            }
            boards.get(navigator.index);
        }

        // The surface is marked not ready before the background restore begins.
        if (boardView != null) {
            DrawingSurface iview1 = boardView;
            BoardSurfaceView boardSurfaceView = (BoardSurfaceView) iview1;
            boardSurfaceView.surfaceReady = false;
        }

        // Returning true means only that the restore task has been scheduled; the callable runs on
        // the io scheduler and its outcome reaches the two handlers on the main thread.
        RestoreBoardsCallable restoreCallable = new RestoreBoardsCallable(this, boardInfoList, currentBoardId);
        //注册
        CallableTask callableTask = new CallableTask<>(restoreCallable);
        WorkScheduler ioScheduler = WorkSchedulers.io;
        // A missing io scheduler fails at once with an exception instead of scheduling nothing.
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        SubscribeOnTask subscribeOnTask = new SubscribeOnTask<>(callableTask, ioScheduler);
        LooperScheduler mainScheduler = MainThreadScheduler.get();
        Task applySchedulerEx = new ObserveOnTask<>(subscribeOnTask, mainScheduler);
        //订阅
        BoardManagerCallback restoreResultHandler = new BoardManagerCallback(this, 2);
        BoardManagerConsumer restoreFailureHandler = new BoardManagerConsumer(this, 1);
        ResultObserver blockingStrategy2 = new ResultObserver<>(restoreResultHandler, restoreFailureHandler);
        applySchedulerEx.subscribe(blockingStrategy2);
        return true;
    }

    /**
     * Import data from {@link DataBase} records.
     */
    public final void importDataBases(List<DataBase> dataList) {
        // Null or empty input returns without touching any board.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        LinkedList<DataBase> filteredList = new LinkedList<>();
        try {
            for (DataBase dataDoodle : dataList) {
                JSONObject jsObj = new JSONObject();
                jsObj.put("boardId", dataDoodle.getBoardId());
                jsObj.put("type", dataDoodle.getType());
                jsObj.put("seq", dataDoodle.getSeq());
                jsObj.put("content", dataDoodle.getContent());

                DataHandWriteLine dataHandWriteLine;
                // Only records of type 0 are turned into hand-written lines; every other type is
                // skipped.
                if (dataDoodle.getType() != 0) {
                    dataHandWriteLine = null;
                } else {
                    dataHandWriteLine = new DataHandWriteLine(jsObj);
                }

                if (dataHandWriteLine == null) {
                    continue;
                }

                filteredList.add(dataHandWriteLine);
            }
        } catch (JSONException jsException) {
            jsException.printStackTrace();
        }

        // Each line is turned into input events and replayed on its own board; a line that gives
        // no events is skipped.
        for (int index = 0; index < filteredList.size(); index++) {
            DataBase dataEntry = filteredList.get(index);
            List<MotionEvent> events = dataEntry.convertToMotionEvent();

            if (events.isEmpty()) {
                continue;
            }

            String eventBoardId = dataEntry.getBoardId();
            DoodleBoard targetBoard = null;
            // A board missing from the map, or mapped to null, is created through the navigator;
            // if the navigator has no info for it, the line is dropped.
            if (!boardMap.containsKey(eventBoardId) || boardMap.get(eventBoardId) == null) {
                targetBoard = getOrCreateBoard(eventBoardId);
            } else {
                targetBoard = boardMap.get(eventBoardId);
            }

            if (targetBoard == null) {
                continue;
            }

            // Holding the board's monitor keeps the whole replay of a line, and the refresh after
            // it, together.
            synchronized (targetBoard) {
                // Dispatch each input to the board by the ordinal of its action type
                for (MotionEvent event : events) {
                    int actionIndex = EnumUtils.ordinalOf(event.actionType);
                    if (actionIndex == 0) {
                        targetBoard.onAddShape((AddShapeEvent) event);
                    } else if (actionIndex == 1) {
                        targetBoard.onMoveShape((MoveShapeEvent) event);
                    } else if (actionIndex == 2) {
                        targetBoard.onUpdateShape((UpdateShapeEvent) event);
                    }
                }
                // After the replay the view is refreshed once, no shape is left in progress, and
                // the event list is emptied.
                targetBoard.refreshView();
                targetBoard.currentShape = null;
                events.clear();
            }
        }
    }

    /**
     * Returns true at the first flag that is true; null flags are skipped and an empty map gives
     * false.
     */
    public final boolean isAnyDirty() {
        boolean result = false;

        for (Map.Entry<String, Boolean> dirtyEntry : boardDirtyFlags.entrySet()) {
            if (dirtyEntry.getValue() != null) {
                result = dirtyEntry.getValue();
            }

            if (result) {
                return true;
            }
        }
        return result;
    }

    /**
     * Switch to next board.
     */
    public final void selectNextBoard() {
        BoardNavigator navigator = boardNavigator;
        List<BoardInfo> boards = navigator.boards;
        // The target is the next page, capped at the last one; for example, with 3 pages and index
        // 2 the target is page 2 again, which then matches the current id and returns.
        String targetBoardId = boards.size() == 0 ? "" : boards.get(navigator.index + 1 >= navigator.getCount() ? navigator.getCount() - 1 : navigator.index + 1).boardId;

        if (TextUtils.isEmpty(targetBoardId)) {
            return;
        }

        // Without a current board, board "0" is loaded first so that the id comparison has
        // something to compare against.
        if (currentBoard == null) {
            initCurrentBoard();
        }

        if (targetBoardId.equals(currentBoard.boardId)) {
            return;
        }

        // Direction 2 marks a forward move and reaches the navigator's moveTo through switchBoard.
        switchBoardIfChanged(2, targetBoardId);
    }

    /**
     * Switch to previous board.
     */
    public final void selectPreviousBoard() {
        BoardNavigator navigator = boardNavigator;
        List<BoardInfo> boards = navigator.boards;
        // The target is the previous page, floored at 0, so on the first page it is the same board
        // and nothing happens.
        String targetBoardId = boards.size() == 0 ? "" : boards.get(navigator.index - 1 < 0 ? 0 : navigator.index - 1).boardId;

        if (TextUtils.isEmpty(targetBoardId)) {
            return;
        }

        if (currentBoard == null) {
            initCurrentBoard();
        }

        if (targetBoardId.equals(currentBoard.boardId)) {
            return;
        }

        // Direction 1 marks a backward move.
        switchBoardIfChanged(1, targetBoardId);
    }

    /**
     * Open a doodle file asynchronously.
     */
    public final void openDoodleFile(String path) {
        // An empty path shows the open-failed toast and ends the loading state without starting
        // any task.
        if (path.isEmpty()) {
            ResourceDims.showToast(context, StringRes.bb_open_source_file_failed);
            DoodleEvent.finishLoading();
            return;
        }

        // The callable itself gets no path; the path goes only to the consumer below, which
        // handles the callable's result.
        FileOpenCallable readResult = new FileOpenCallable();
        //注册
        CallableTask callableTask = new CallableTask<>(readResult);
        WorkScheduler ioScheduler = WorkSchedulers.io;
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        SubscribeOnTask subscribeOnTask = new SubscribeOnTask<>(callableTask, ioScheduler);
        LooperScheduler mainScheduler = MainThreadScheduler.get();
        Task applySchedulerEx = new ObserveOnTask<>(subscribeOnTask, mainScheduler);
        //订阅
        OpenFileConsumer subscribeRestoreResultHandler = new OpenFileConsumer(this, path);
        BoardManagerCallback subscribeFailureLogger = new BoardManagerCallback(this, 1);
        ResultObserver blockingStrategy2 = new ResultObserver<>(subscribeRestoreResultHandler, subscribeFailureLogger);
        applySchedulerEx.subscribe(blockingStrategy2);
    }

    /**
     * The board operations the home screen's side effects call (AppHelper's engine statics).
     */
    public final BoardManager getDoodleManager() {
        return AppHelper.getDoodleManager();
    }

    public final boolean isEnabled() {
        return AppHelper.isEnabled();
    }

    public final void undoLastAction() {
        AppHelper.undoLastAction();
    }

    public final void redoLastAction() {
        AppHelper.redoLastAction();
    }

    public final boolean hasUndoHistory() {
        return AppHelper.hasUndoHistory();
    }

    public final boolean hasRedoHistory() {
        return AppHelper.hasRedoHistory();
    }

    /**
     * Clears only the current board, through reset(true); nothing happens when no board is
     * current.
     */
    public final void clearCanvas() {
        if (currentBoard != null) {
            currentBoard.reset(true);
        }
    }

    public final void applyPenState(PenState penState) {
        AppHelper.applyPenState(penState);
    }

    /**
     * Writes the boards' JSON to path on the worker thread, then posts DoodleEvent 73, whose value
     * is the failure when the write failed.
     */
    public final void writeDataInBackground(String path) {
        workerHandler.post(() -> {
            Exception failure = null;
            try {
                java.io.File file = new java.io.File(path);
                java.io.File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                java.nio.file.Files.write(file.toPath(), serializeBoards().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } catch (Exception e) {
                failure = e;
            }
            // The event is posted after every attempt, with a null value after a successful write;
            // serialization errors are caught and reported the same way.
            DoodleEvent.post(new DoodleEvent(73, failure));
        });
    }

    /**
     * Read doodle data from file in background.
     */
    public final void readDataInBackground(String path) {
        // Same scheduling as restoreFromJson: the file is read on the io scheduler and the two
        // handlers with code 0 receive the outcome on the main thread.
        FileReadCallable readResult = new FileReadCallable(path);
        //注册
        CallableTask callableTask = new CallableTask<>(readResult);
        WorkScheduler ioScheduler = WorkSchedulers.io;
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        SubscribeOnTask subscribeOnTask = new SubscribeOnTask<>(callableTask, ioScheduler);
        LooperScheduler mainScheduler = MainThreadScheduler.get();
        Task applySchedulerEx = new ObserveOnTask<>(subscribeOnTask, mainScheduler);
        //订阅
        BoardManagerConsumer subscribeRestoreResultHandler = new BoardManagerConsumer(this, 0);
        BoardManagerCallback subscribeFailureLogger = new BoardManagerCallback(this, 0);
        ResultObserver blockingStrategy2 = new ResultObserver<>(subscribeRestoreResultHandler, subscribeFailureLogger);
        applySchedulerEx.subscribe(blockingStrategy2);
    }

    public final void setPenColorAndMode(int color, int mode) {
        // A color without alpha gets a fully opaque alpha
        if ((color & 0xFF000000) == 0) {
            color |= 0xFF000000;
        }

        // Modes 0 to 3 are kept and anything else becomes 0; for example, mode 7 is stored as 0.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                mode = 0;
                break;
        }

        // The colour and mode go into both penState and paintSettings, where textureType carries
        // the mode.
        penState.setColor(color);
        penState.setMode(mode);
        paintSettings.color = color;
        paintSettings.textureType = mode;
        // Before any board exists (the first-launch theme), the current page's info takes the
        // colour, and the board made from it later shows it.
        if (currentBoard == null && boardNavigator.getBoardInfoAt(boardNavigator.index) != null) {
            penState.saveTo(boardNavigator.getBoardInfoAt(boardNavigator.index));
        }
        if (currentBoard != null) {
            DoodleBoard doodleBoard = currentBoard;
            String boardId = doodleBoard.boardId;
            BoardInfo boardInfo = boardNavigator.getBoardInfo(boardId);
            if (boardInfo != null) {
                penState.saveTo(boardInfo);
            }

            // The old board bitmap is recycled, and a new one is built only when both configured
            // sides are positive.
            currentBoard.recycleBitmap();
            if (boardView != null) {
                ToolConfig penConfig = paintSettings;
                int configWidth = penConfig.width;
                int configHeight = penConfig.height;
                if (configWidth > 0 && configHeight > 0) {
                    Bitmap bgBitmap = currentBoard.obtainBitmap(configWidth, configHeight);
                    if (bgBitmap != null) {
                        DrawingSurface iview = boardView;
                        BoardSurfaceView boardSurfaceView = (BoardSurfaceView) iview;
                        boardSurfaceView.setBackgroundBitmap(bgBitmap);
                    }
                }
            }

            if (boardView != null) {
                DrawingSurface iview2 = boardView;
                BoardSurfaceView boardSurfaceView = (BoardSurfaceView) iview2;
                // The frame is redrawn even when no new background bitmap could be obtained.
                boardSurfaceView.drawFrame();
            }
        }
    }

    /**
     * Set zoom/translation of current page.
     */
    public final void setZoom(float newScale, float focalX, float focalY) {
        DoodleBoard doodleBoard = currentBoard;
        if (doodleBoard == null) {
            return;
        }

        // The scale is clamped to the range 0.3 to 3.0, so a request of 5 becomes 3.0 and 0.1
        // becomes 0.3.
        if (newScale < 0.3f) newScale = 0.3f;
        if (newScale > 3.0f) newScale = 3.0f;
        // Values within 0.005 of 1 snap to exactly 1; for example, 0.997 becomes 1.0.
        if (newScale >= 0.995f && newScale <= 1.005f) newScale = 1.0f;

        // An unchanged scale returns before any translation or refresh.
        if (doodleBoard.scale == newScale) {
            return;
        }

        doodleBoard.scale = newScale;
        doodleBoard.translate(focalX, focalY);
        doodleBoard.resetShapeState();
        doodleBoard.refreshView();
        // minScale receives the new scale after the view has been refreshed.
        doodleBoard.minScale = newScale;
    }

    /**
     * Switch to another page.
     */
    public final void switchBoard(int direction, String newBoardId) {
        // switchLock serializes switches, so detaching the old board and attaching the new one
        // cannot interleave with another switch.
        synchronized (switchLock) {
            if (currentBoard != null) {
                currentBoard.detachView();
            }

            currentBoard = getOrCreateBoard(newBoardId);
            BoardInfo newBoardInfo = boardNavigator.getBoardInfo(newBoardId);

            // If the new board's info has no pen state to restore, the pen falls back to the
            // global colour and mode.
            if (!penState.restoreFrom(newBoardInfo)) {
                penState.setColor(paintSettings.color);
                penState.setMode(paintSettings.textureType);
                String colorText = String.format("0x%08X", paintSettings.color);
                int toolMode = paintSettings.textureType;
            }

            // The global settings then take the pen state, so the pen colour and mode follow the
            // board that is now current.
            paintSettings.color = penState.getColor();
            paintSettings.textureType = penState.getMode();
            String penColorText = String.format("0x%08X", penState.getColor());
            int penMode = penState.getMode();
            currentBoard.applyConfig(paintSettings);
            currentBoard.boardView = boardView;
            // The navigator moves only after currentBoard is already the new board.
            boardNavigator.moveTo(direction, newBoardId);
            if (boardView != null) {
                ToolConfig toolConfig = paintSettings;
                int w2 = toolConfig.width;
                int h2 = toolConfig.height;
                if (w2 > 0 && h2 > 0) {
                    Bitmap newBackgroundBitmap = currentBoard.obtainBitmap(w2, h2);
                    if (newBackgroundBitmap != null) {
                        DrawingSurface iview = boardView;
                        BoardSurfaceView boardSurfaceView = (BoardSurfaceView) iview;
                        boardSurfaceView.setBackgroundBitmap(newBackgroundBitmap);
                    }
                }
            }

            // Event code 3 is posted at the end of every switch, while the lock is still held.
            DoodleEvent boardSwitchCompletedEvent = new DoodleEvent(3);
            DoodleEvent.post(boardSwitchCompletedEvent);
        }
    }

    /**
     * Empty ids and the id of the current board are ignored, so switchBoard runs only for a real
     * change.
     */
    public final void switchBoardIfChanged(int direction, String newBoardId) {
        if (TextUtils.isEmpty(newBoardId)) {
            return;
        }

        if (currentBoard != null && currentBoard.boardId.equals(newBoardId)) {
            return;
        }

        switchBoard(direction, newBoardId);
    }

    /** The scale panel's name for translateBoard. */
    public final void applyMatrix(Matrix matrix, boolean refresh) {
        translateBoard(matrix, refresh);
    }

    /**
     * Only the translation of the matrix is added to the board's offset; scale and skew do not
     * change the offset.
     */
    public final void translateBoard(Matrix matrix, boolean refresh) {
        DoodleBoard doodleBoard = currentBoard;
        if (doodleBoard == null) {
            return;
        }
        doodleBoard.getClass();
        float[] matrixBuffer = new float[9];
        matrix.getValues(matrixBuffer);
        // Indexes 2 and 5 of the 3x3 Android matrix are the x and y translation; for example, a
        // translation of (10, -5) adds 10 to offsetX and -5 to offsetY.
        float translateX = matrixBuffer[2];
        float translateY = matrixBuffer[5];
        doodleBoard.offsetX += translateX;
        doodleBoard.offsetY += translateY;
        // With refresh the whole view is redrawn; without it the board is drawn through the given
        // matrix.
        if (refresh) {
            doodleBoard.refreshView();
        } else {
            doodleBoard.drawToView(matrix);
        }
    }
}
