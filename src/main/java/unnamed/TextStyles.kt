package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The dialogs' text styles: Material's default body and label styles. */
object TextStyles {
    val Body: TextStyle = Typography().bodyLarge
    val Label: TextStyle = Typography().labelLarge
    val Confirm: TextStyle = Label
    val Dismiss: TextStyle = Label
}
