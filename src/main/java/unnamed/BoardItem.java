/*
 * Items sort by ascending id. Comparing an item with null gives 1, as if the item came after null.
 */
package unnamed;

public class BoardItem implements Comparable<BoardItem> {
    public DrawOperation operation;
    public long id;
    public long startTime;
    public final State state = new State();

    public static final class State {
        public boolean locked;
    }

    @Override
    public int compareTo(BoardItem other) {
        return other == null ? 1 : Long.compare(id, other.id);
    }
}
