/*
 * Contract that builds a MeasureLine.LayoutResult from spacing, measurables, span sizes and an
 * index.
 */
package unnamed

interface LayoutFactory {
    fun create(
        spacing: Int,
        count: Array<out Measurable>,
        sizes: List<GridItemSpan>,
        index: Int
    ): MeasureLine.LayoutResult
}
