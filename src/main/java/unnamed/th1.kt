package unnamed

import androidx.compose.ui.Modifier


val Modifier.Companion.a: Modifier.Companion get() = this

fun Modifier.F(other: Modifier): Modifier = then(other)
