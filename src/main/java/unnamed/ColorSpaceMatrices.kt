/*
 * Builds a TwoWayConverter for a given ColorSpace from colorToVector and a ColorSpaceMapper over
 * that space. Also holds two 3x3 matrices stored by column, and a helper that multiplies one
 * matrix row by an (r, g, b) triple.
 */
package unnamed

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * 颜色空间工厂
 */
val colorSpaceFactory = { colorSpace: ColorSpace ->
    TwoWayConverter(colorToVector, ColorSpaceMapper(colorSpace))
}

val forwardMatrix = floatArrayOf(
    0.80405736f, 0.026893456f, 0.04586542f, 0.3188387f, 0.9319606f, 0.26299807f,
    -0.11419419f, 0.05105356f, 0.83999807f
)

val inverseMatrix = floatArrayOf(
    1.2485008f, -0.032856926f, -0.057883114f, -0.48331892f, 1.1044513f, -0.3194066f,
    0.19910365f, -0.07159331f, 1.202023f
)

// 3x3矩阵按列存储，计算第row行与(r, g, b)的乘积
fun multiplyRow(row: Int, r: Float, g: Float, b: Float, matrix: FloatArray): Float {
    // Stored by column, so row 0 reads indices 0, 3 and 6, and row 2 reads 2, 5 and 8; row must be
    // 0 to 2 or the array index goes out of range.
    return r * matrix[row] + g * matrix[row + 3] + b * matrix[row + 6]
}
