package unnamed

/** The layout info of a toolbar, as a ToolbarLayoutState holds it. */
interface ToolbarLayoutInfo
