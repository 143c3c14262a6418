package unnamed

/** The shrunk name of the slot writer a recorded change receives (Compose's SlotWriter, internal there). */
interface zk2
