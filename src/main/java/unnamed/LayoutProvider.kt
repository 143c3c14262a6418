package unnamed

/** Something that lays out items (ToolbarLayoutState adds the toolbar's layout info). */
interface LayoutProvider
