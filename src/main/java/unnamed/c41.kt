@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot


/** positionInRoot(), as its packed value. */
fun LayoutCoordinates.P(): Long = positionInRoot().packedValue
