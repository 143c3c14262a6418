package unnamed;

/** Compose's IntrinsicMeasurable, a child asked for its intrinsic sizes, as a Java-visible type. */
public interface MeasurableItem extends androidx.compose.ui.layout.IntrinsicMeasurable {
}
