/*
 * A MOVE event: seq becomes its time and downSeq its targetId.
 */
package unnamed;

public final class MoveEvent extends MoveShapeEvent {
    public MoveEvent(long seq, long downSeq, int x, int y) {
        super(Action.MOVE, seq, downSeq, x, y);
    }
}
