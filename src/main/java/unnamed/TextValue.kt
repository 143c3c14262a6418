package unnamed

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue
