package unnamed;

/** Compose's MeasureScope, the receiver of a measure block, as a Java-visible type. */
public interface LayoutScope extends androidx.compose.ui.layout.MeasureScope {
}
