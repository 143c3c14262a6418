package unnamed

/**
 * Lets code refer to ComposableLambdas under the name LambdaHolders.
 */
typealias LambdaHolders = ComposableLambdas
