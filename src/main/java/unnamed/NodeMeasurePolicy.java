package unnamed;

/** Compose's MeasurePolicy, the value a layout node is given, as a Java-visible type. */
public interface NodeMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
