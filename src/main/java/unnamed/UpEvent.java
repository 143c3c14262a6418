/*
 * An UpdateShapeEvent whose int coordinates widen to float; downSeq becomes its targetId.
 */
package unnamed;

public final class UpEvent extends UpdateShapeEvent {
    public UpEvent(long seq, long downSeq, int x, int y) {
        super(seq, downSeq, x, y);
    }
}
