/*
 * Builds a matrix that maps a view's local coordinates toward window coordinates. transformToRoot
 * first resets the matrix with oh3.a0, then hands it to mapMatrixToRoot. That method recurses up
 * to the topmost View ancestor before doing any work, so ancestor offsets go in before the inner
 * ones.
 */
package unnamed

import android.view.View

class ViewMatrixCalculator : tl {
    private val tempMatrix = oh3.w()
    private val location = IntArray(2)
    override fun transformToRoot(
        view: View,
        matrix: FloatArray
    ) {
        oh3.a0(matrix)
        mapMatrixToRoot(view, matrix)
    }

    private fun translateMatrix(matrix: FloatArray, x: Float, y: Float) {
        oh3.a0(tempMatrix)
        oh3.e0(tempMatrix, x, y)
        f6.a(matrix, tempMatrix)
    }

    private fun mapMatrixToRoot(
        view: View,
        matrix: FloatArray
    ) {
        val parent = view.parent
        if (parent is View) {
            mapMatrixToRoot(parent, matrix)
            // Take a view with scrollX 5, left 10 and top 20: it gets (-5, 0) and then (10, 20).
            translateMatrix(matrix, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            translateMatrix(matrix, view.left.toFloat(), view.top.toFloat())
        } else {
            // The topmost View has no View parent, so its window location replaces left and top.
            view.getLocationInWindow(location)
            translateMatrix(matrix, -view.scrollX.toFloat(), -view.scrollY.toFloat())
            translateMatrix(matrix, location[0].toFloat(), location[1].toFloat())
        }

        val viewMatrix = view.matrix
        // An identity matrix is skipped, which avoids a needless mb.N0 and f6.a step.
        if (!viewMatrix.isIdentity) {
            mb.N0(viewMatrix, tempMatrix)
            f6.a(matrix, tempMatrix)
        }
    }
}
