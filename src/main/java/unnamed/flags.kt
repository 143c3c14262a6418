package unnamed

import androidx.compose.ui.Modifier

/** The stability flags the compiler records for Modifier.Companion: 0, it is stable. */
val Modifier.Companion.flags: Int get() = 0
