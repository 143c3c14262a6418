package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A modifier chained after another, and the inspector-info lambda of a modifier that tells the inspector nothing. */
public final class LayerModifiers {
    public interface LayerKeyType extends Function1<InspectorInfo, Unit> {
    }

    public static final LayerKeyType layerKey = info -> Unit.INSTANCE;

    public static Modifier applyLayer(Modifier modifier, Modifier layer) {
        return modifier.then(layer);
    }
}
