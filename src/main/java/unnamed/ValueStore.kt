package unnamed

/** A store of held values, one Entry each. */
class ValueStore {
    /** One held value; null once cleared. */
    class Entry(var value: Any?)
}
