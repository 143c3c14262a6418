package unnamed;

/** The Composer that emits a layout node, as a Java-visible type. */
public interface NodeWriter extends androidx.compose.runtime.Composer {
    /** Called before the node's values are set; the copy shows no more of what it does. */
    void dismiss();

    /** Ends the node whose values were set. */
    default void stop() {
        endNode();
    }
}
