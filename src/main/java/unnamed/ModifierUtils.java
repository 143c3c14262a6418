/*
 * Exposes Compose's Modifier.composed to Java. The factory runs during composition for each place
 * the modifier is used, so it can remember state per use site.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Modifier.composed: a modifier made in the composition by factory. */
public final class ModifierUtils {
    /**
     * inspectorInfo only feeds inspection tooling; it does not change how the resulting modifier
     * behaves.
     */
    public static Modifier applyModifier(Modifier modifier, Function1<? super androidx.compose.ui.platform.InspectorInfo, Unit> inspectorInfo,
                                         Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }
}
