package unnamed

/** SelectableOptionRow's restart block: [ContentWrapper]. */
typealias SelectableOptionRowRestart = ContentWrapper
