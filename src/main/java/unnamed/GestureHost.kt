package unnamed

/** The host of a gesture; a ValueProducer is handed the handle of one of its phases. */
interface GestureHost {
    interface Phase {
        interface Handle
    }
}
