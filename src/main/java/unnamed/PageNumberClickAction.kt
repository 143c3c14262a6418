package unnamed

/** The page number toggles the page list (panel 6). */
typealias PageNumberClickAction = BoardBuilderLambda
