package unnamed

/** Works out the matrix that maps a view's coordinates to its root's (Compose UI keeps its CalculateMatrixToWindow internal). */
interface tl {
    fun transformToRoot(view: android.view.View, matrix: FloatArray)
}
