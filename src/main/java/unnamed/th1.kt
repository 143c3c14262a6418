/*
 * F puts this modifier's elements before other's in the chain.
 */
package unnamed

import androidx.compose.ui.Modifier


fun Modifier.F(other: Modifier): Modifier = then(other)
