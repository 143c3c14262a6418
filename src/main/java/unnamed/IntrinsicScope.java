package unnamed;

/** Compose's IntrinsicMeasureScope, the receiver of an intrinsic measurement, as a Java-visible type. */
public interface IntrinsicScope extends androidx.compose.ui.layout.IntrinsicMeasureScope {
}
