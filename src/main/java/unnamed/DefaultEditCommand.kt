package unnamed

/** The command that ends the current composition, put first by TextFieldState. */
typealias DefaultEditCommand = androidx.compose.ui.text.input.FinishComposingTextCommand
