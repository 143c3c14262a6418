package unnamed

/** A transition that holds the child transitions it runs (TransitionRemover takes one out). */
interface TransitionHost<S> {
    val transitions: MutableList<TransitionHost<*>>
}
