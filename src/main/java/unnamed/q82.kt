package unnamed

import androidx.compose.ui.semantics.Role

/** Compose UI's semantics Role by its value (Button 0 … DropdownList 6; its constructor is private). */
fun q82(value: Int): Role =
    listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
