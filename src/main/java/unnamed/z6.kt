package unnamed

/** The shrunk name of ui-text's AndroidFontResolveInterceptor, whose copy the tree holds. */
typealias z6 = AndroidFontResolveInterceptor
