package unnamed

/** The per-pen-type settings store under the name SavePenStateAction gives it. */
typealias PenConfigRepository = PenTypeStore
