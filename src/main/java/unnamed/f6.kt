package unnamed

import androidx.compose.ui.graphics.Matrix

/** Matrix statics under a shrunk name: a multiplies the values by other's (Matrix.timesAssign). */
object f6 {
    fun a(values: FloatArray, other: FloatArray) = Matrix(values).timesAssign(Matrix(other))
}
