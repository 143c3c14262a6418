package unnamed

/**
 * Always yields Offset.Unspecified, whatever the receiver Density is.
 */
val UnspecifiedOffsetProvider: Density.() -> Offset = {
    Offset.Unspecified
}
