package unnamed

/** Re-runs [PageNumberLabel] with the same arguments when its scope is invalidated. */
typealias PageNumberLabelRestart = ParagraphInvoker
