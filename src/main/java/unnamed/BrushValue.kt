package unnamed

/** The brush a BrushStyle paints with: the tree's Brush. */
typealias BrushValue = Brush
