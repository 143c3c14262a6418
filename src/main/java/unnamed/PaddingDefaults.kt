/*
 * Builds ri0 padding values in a composable, with start, top and bottom defaulted from nf0.
 */
package unnamed

import androidx.compose.runtime.Composable

val ZERO = 0

private val STANDARD = mf0.a

/**
 * 创建 PaddingValues
 */
@Composable
fun paddingValues(
    start: Float = nf0.a,
    top: Float = nf0.f,
    bottom: Float = nf0.e
): ri0 {
    // 结束边距固定为默认值
    return ri0(start, top, nf0.d, bottom)
}
