package unnamed

import androidx.compose.ui.Modifier

typealias th1 = Modifier

val Modifier.Companion.a: Modifier.Companion get() = this

fun Modifier.F(other: Modifier): Modifier = then(other)
