package unnamed;

/**
 * The manager's board event listener (kind 1); it holds its manager.
 */
public final class BoardEventListener {
    public final BoardManager manager;
    public final int kind;

    public BoardEventListener(BoardManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
