/*
 * Turns two-finger touch events into zoom and pan of the board engine's current board. Each move
 * compares the fingers' spacing and midpoint with those of the previous event. The spacing ratio
 * scales the board around the midpoint, and the midpoint's shift translates it. Zoom steps and the
 * end of a pinch are posted as DoodleEvents with the board's scale.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;

/**
 * Two-finger pinch and pan on the current board, checked by the board's ScaleValidator.
 */
public final class GestureHandler {
    public final ScaleValidator validator;
    /**
     * Finger spacing at the previous event. A value of 0 means no pinch is under way, so the next
     * move only records values.
     */
    private float lastDistance;
    private float lastFocusX;
    private float lastFocusY;

    public GestureHandler(ScaleValidator validator) {
        this.validator = validator;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // With fewer than two fingers the pinch resets and the event is not consumed.
        if (event.getPointerCount() < 2) {
            lastDistance = 0;
            return false;
        }
        float focusX = (event.getX(0) + event.getX(1)) / 2f;
        float focusY = (event.getY(0) + event.getY(1)) / 2f;
        // Fingers at (0,0) and (30,40) give a distance of 50; after a previous 25 the step factor
        // is 2.
        float distance = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && lastDistance > 0) {
            BoardManager manager = BoardManager.getInstance();
            Matrix matrix = new Matrix();
            matrix.setScale(distance / lastDistance, distance / lastDistance);
            DoodleBoard board = manager.currentBoard;
            // The validator sees only the relative step. When it refuses, the zoom is skipped but
            // the pan below still runs.
            if (board != null && validator.isScaleValid(matrix)) {
                manager.setZoom(board.scale * distance / lastDistance, focusX, focusY);
                DoodleEvent.post(new DoodleEvent(21, board.scale));
            }
            Matrix pan = new Matrix();
            pan.setTranslate(focusX - lastFocusX, focusY - lastFocusY);
            manager.translateBoard(pan, true);
        }
        // A lifted finger ends the pinch: the final scale is posted, and the distance resets so
        // the next pinch starts without a jump.
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
            if (lastDistance > 0 && BoardManager.getInstance().currentBoard != null) {
                DoodleEvent.post(new DoodleEvent(22, BoardManager.getInstance().currentBoard.scale));
            }
            lastDistance = 0;
        } else {
            lastDistance = distance;
            lastFocusX = focusX;
            lastFocusY = focusY;
        }
        return true;
    }
}
