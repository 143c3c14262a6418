/*
 * Wraps a DrawOperation as a board item, with its id taken from the operation's lastTime.
 */
package unnamed;

public final class ItemWrapper extends BoardItem {
    public ItemWrapper(DrawOperation operation) {
        this.operation = operation;
        this.id = operation.lastTime;
    }
}
