package unnamed;

/** Tells whether a pooled object was released, so use after release fails loudly. */
public final class StateChecker {
    public static final class Impl {
        private volatile boolean recycled;

        public void throwIfRecycled() {
            if (recycled) {
                throw new IllegalStateException("Already released");
            }
        }

        public void setRecycled(boolean recycled) {
            this.recycled = recycled;
        }
    }
}
