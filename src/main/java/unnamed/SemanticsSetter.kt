/*
 * Semantics block that sets a content description and an onClick action, built by wrapping the
 * stored onClick in rk1.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import kotlin.jvm.internal.Lambda

class SemanticsSetter(
    private val contentDescription: String,
    private val onClick: () -> Unit
) : Lambda<Unit>(1), UnaryFunction<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDescription
        // No label is given for the click action.
        semantics.onClick(
            action = rk1(onClick),
        )
    }

}
