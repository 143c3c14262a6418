@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified


/** Offset.Unspecified. */
val Offset.Companion.d: Offset get() = Offset.Unspecified

/** The sum of two offsets. */
fun Offset.Companion.h(first: Offset, second: Offset): Offset = first + second

fun Offset.U(): Boolean = isSpecified

/** Offset from its packed value (the constructor the decompiled callers name is internal). */
operator fun Offset.Companion.invoke(packedValue: Long): Offset =
    Offset(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()))
