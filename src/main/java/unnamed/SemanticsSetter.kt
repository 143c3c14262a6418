package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

class SemanticsSetter(
    private val contentDescription: String,
    private val onClick: () -> Unit
) : LambdaBase<Unit>(1), UnaryFunction<SemanticsPropertyReceiver, Unit> {
    /**
     * Screen readers announce contentDescription and can trigger onClick without a pointer.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDescription
        semantics.onClick(
            action = rk1(onClick),
        )
    }

}
