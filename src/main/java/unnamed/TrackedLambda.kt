/*
 * Another name for ComposableLambda; values of either type are interchangeable.
 */
package unnamed

typealias TrackedLambda = ComposableLambda
