package unnamed

/** Where a press lands on the zoom panel, from its centre outwards. */
enum class ZoneLevel {
    INNER_CIRCLE,
    MIDDLE_RING,
    OUTER_RING,
    OUTSIDE
}
