package unnamed;

import java.util.Stack;

/**
 * stack holds items taken off the board, which redo puts back. The board names it redoStack where
 * a new shape empties it, so a new stroke ends what can be redone.
 */
public final class UndoStack {
    public final int capacity;
    public final Stack<BoardItem> stack = new Stack<>();
    public final Stack<BoardItem> redoStack = stack;

    public UndoStack(int capacity) {
        this.capacity = capacity;
    }

    public void reset() {
        stack.clear();
    }
}
