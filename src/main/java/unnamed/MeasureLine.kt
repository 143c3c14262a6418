package unnamed

/** A measured line of a grid; LayoutResult is what a LayoutFactory makes of it. */
interface MeasureLine {
    interface LayoutResult
}
