/*
 * Shares ItemContentLambda, wrapped once by TrackedLambdas.create, as itemContent.
 */
package unnamed

@JvmField
val itemContent: TrackedLambda = TrackedLambdas.create(ItemContentLambda, -181100103, false)
