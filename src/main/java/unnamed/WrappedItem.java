package unnamed;

/** A value kept inside a Wrapper. */
public interface WrappedItem {
}
