/*
 * Drives BoardSurfaceView with synthetic four-event strokes and checks what BoardManager keeps:
 * shapes, queued dirty regions, and each stroke's serialized points and width. Before each test
 * the BoardManager instance is reset to null, so getInstance builds a fresh one. The view's
 * surface is given a 400×300 size, and it is destroyed after the test. The second test draws on
 * two pages, serializes all boards, and adds a stroke with an empty point list. It then restores
 * from that JSON and checks that points and widths come back unchanged.
 */
package com.tool.doodlesdk.board

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tool.doodlesdk.bean.BoardInfo
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BoardManager

@RunWith(RobolectricTestRunner::class)
class BoardEngineTest {
    private lateinit var view: BoardSurfaceView

    @Before
    fun setUp() {
        // Without this reset, boards and shapes from the previous test would remain in the
        // manager.
        BoardManager.instance = null
        view = BoardSurfaceView(ApplicationProvider.getApplicationContext())
        view.showSurface()
    }

    @After
    fun tearDown() {
        view.hideSurface()
    }

    /**
     * Asserts that the view consumed every event of the stroke.
     */
    private fun stroke(x0: Float, y0: Float, x1: Float, y1: Float) = assertTrue(view.stroke(x0, y0, x1, y1))

    /** The (x, y) points of each saved stroke of a board, as serialized. */
    private fun savedPoints(boardId: String): List<List<Pair<Int, Int>>> =
        BoardManager.getInstance().boardMap[boardId]!!.buildBoardInfo().dataList.map { data ->
            val points = JSONObject(data.content).getJSONArray("points")
            (0 until points.length()).map { points.getJSONObject(it).let { p -> p.getInt("x") to p.getInt("y") } }
        }

    private fun savedWidths(boardId: String): List<Int> =
        BoardManager.getInstance().boardMap[boardId]!!.buildBoardInfo().dataList.map { JSONObject(it.content).getInt("width") }

    @Test
    fun strokeThroughTouchEventsAddsAShapeAndMarksItsRegionDirty() {
        val board = BoardManager.getInstance().currentBoard
        // Stop the render thread so that the dirty regions stay queued where the test can see them.
        view.running = false
        view.renderThread.interrupt()
        view.renderThread.join()

        stroke(50f, 50f, 110f, 130f)

        assertEquals(1, board.shapes.size)
        // After ACTION_UP the in-progress shape is committed, and none is left pending.
        assertEquals(null, board.tempShape)
        // The region covers at least the stroke's end point (110, 130).
        assertTrue(view.dirtyRectQueue.any { it.contains(110, 130) })
        // The four events give four points: down (50, 50), the midpoint ((50+110)/2, (50+130)/2) =
        // (80, 90), the move to (110, 130), and up repeating (110, 130).
        assertEquals(listOf(50 to 50, 80 to 90, 110 to 130, 110 to 130), savedPoints("0")[0])
    }

    @Test
    fun pagesSwitchAndSerializedBoardsRestoreTheSameShapes() {
        val manager = BoardManager.getInstance()
        stroke(10f, 10f, 60f, 20f)
        // Adds a board with id "1" so that selectNextBoard has a page to move to.
        manager.boardNavigator.boards.add(BoardInfo("1"))
        manager.selectNextBoard()
        assertEquals("1", manager.currentBoard.boardId)
        stroke(100f, 100f, 140f, 200f)
        stroke(30f, 40f, 50f, 60f)
        manager.selectPreviousBoard()
        assertEquals("0", manager.currentBoard.boardId)
        val before = listOf(savedPoints("0"), savedPoints("1"))
        val widths = savedWidths("0") + savedWidths("1")
        // Board "0" holds one stroke and board "1" holds two.
        assertEquals(listOf(1, 2), before.map { it.size })

        // The first board also saved a stroke with no points; it restores nothing and the strokes after it still restore.
        val saved = JSONObject(manager.serializeBoards())
        val firstList = saved.getJSONArray("boardList").getJSONObject(0).getJSONArray("dataList")
        // Reparsing gives an independent copy, so emptying its points leaves the original stroke
        // intact.
        val empty = JSONObject(firstList.getJSONObject(0).toString())
        empty.put("content", JSONObject(empty.getString("content")).put("points", JSONArray()).toString())
        firstList.put(empty)
        // Restoring completes asynchronously; the loop polls every 10 ms, for up to 5 s, running
        // main-looper tasks until a current board exists.
        manager.restoreFromJson(saved.toString())
        val deadline = System.currentTimeMillis() + 5000
        while (manager.currentBoard == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("0", manager.currentBoard.boardId)
        // The empty stroke adds nothing, so both boards serialize to exactly the points saved
        // before.
        assertEquals(before, listOf(savedPoints("0"), savedPoints("1")))
        // A restored stroke keeps the width it was drawn with.
        assertEquals(widths, savedWidths("0") + savedWidths("1"))
    }
}
