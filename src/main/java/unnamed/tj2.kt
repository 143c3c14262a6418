@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Size


/** Its packed value. */
val Size.a_5: Long get() = packedValue
