package unnamed;

/** A boolean result held as one shared object per value. */
public final class BoolResult {
    public final boolean value;

    public BoolResult(boolean value) {
        this.value = value;
    }
}
