package unnamed

import androidx.compose.ui.semantics.Role

/** The shrunk name of Compose UI's semantics Role. */
typealias q82 = Role

/** Role by its value (Button 0 … DropdownList 6; the constructor is private). */
fun q82(value: Int): Role =
    listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
