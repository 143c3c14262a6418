package unnamed;

/** Compose's Density, the value a layout node is given, as a Java-visible type. */
public interface NodeDensity extends androidx.compose.ui.unit.Density {
}
