package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose's Modifier as IntrinsicMeasureUtils.weightModifier names it: Inspection.Companion is
 * Modifier.Companion, and companion the empty Modifier, the receiver of weight(...).
 */
public interface Inspection extends Modifier {
    Modifier.Companion companion = Modifier.Companion;
}
