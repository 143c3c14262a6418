package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

/** The empty Box a divider draws as (its modifier sizes and colours it). */
public final class DividerComposables {
    public static void box(Modifier modifier, ComposerCarrier composer, int changed) {
        BoxKt.Box(modifier, composer.composer, changed);
    }
}
