package unnamed

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Modifier.selectable(selected, enabled, role, onClick). */
fun SelectableElement(selected: Boolean, enabled: Boolean, role: Role?, onClick: () -> Unit): Modifier =
    Modifier.selectable(selected = selected, enabled = enabled, role = role, onClick = onClick)
