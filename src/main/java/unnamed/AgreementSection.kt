package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The agreement under the login button: [AgreementCheckbox] with its links. */
@Composable
fun AgreementSection(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onServiceAgreementClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit
) {
    AgreementCheckbox(checked, onCheckedChange, onServiceAgreementClick, onPrivacyPolicyClick, Modifier, currentComposer, 0, 0)
}
