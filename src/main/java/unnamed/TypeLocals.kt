package unnamed

/** The typography locals under the name ContentWrapper2 reads them by (typeScale = LocalTypography). */
typealias TypeLocals = TypographyLocals
