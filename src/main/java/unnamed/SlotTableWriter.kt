package unnamed

/** The writer of a composition's slot table that a recorded change is applied with (Compose keeps its SlotWriter internal). */
interface SlotTableWriter
