package unnamed

/** The shrunk name of the scope a pointer-input block runs in (ws2 hands it its rs2). */
interface hy1
