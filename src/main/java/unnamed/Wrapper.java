package unnamed;

/** A box around a WrappedItem, so the item can be stored where a bare one would mean something else. */
public final class Wrapper {
    public final WrappedItem content;

    public Wrapper(WrappedItem content) {
        this.content = content;
    }
}
