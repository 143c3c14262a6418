package unnamed;

/** Compose's ViewConfiguration, the value a layout node is given, as a Java-visible type. */
public interface NodeViewConfiguration extends androidx.compose.ui.platform.ViewConfiguration {
}
