package unnamed

import androidx.compose.ui.graphics.Matrix

/** Compose's Matrix operations on its 4x4 values. */
object Matrices {
    fun identity(): FloatArray = Matrix().values

    fun reset(values: FloatArray) = Matrix(values).reset()

    fun translate(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)
}
