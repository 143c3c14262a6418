package unnamed

/** The icon at the end of a card row (as FileInfoCard's CardIcons). */
typealias RowIcons = CardIcons
