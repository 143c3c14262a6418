package unnamed;

import java.util.Stack;

/**
 * stack holds items taken off the board; redoStack is emptied whenever a new shape is committed.
 */
public final class UndoStack {
    public final int capacity;
    public final Stack<BoardItem> stack = new Stack<>();
    public final Stack<BoardItem> redoStack = new Stack<>();

    public UndoStack(int capacity) {
        this.capacity = capacity;
    }

    public void reset() {
        stack.clear();
        redoStack.clear();
    }
}
