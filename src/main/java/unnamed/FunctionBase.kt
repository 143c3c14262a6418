package unnamed

/**
 * Function interface that exposes its arity.
 */
public interface FunctionBase<R> : Function<R> {
    /**
     * The number of arguments of this function.
     */
    val arity: Int
}
