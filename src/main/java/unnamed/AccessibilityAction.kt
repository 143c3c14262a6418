package unnamed

/** Compose UI's AccessibilityAction (a label and the action). */
typealias AccessibilityAction<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
