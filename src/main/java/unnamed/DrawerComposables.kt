/*
 * Shares one composable lambda, built once from PlaceholderLambda and a fixed integer key.
 */
package unnamed

@JvmField
val placeholderContent: ComposableLambda = ComposableLambdas.lambdaInstance(PlaceholderLambda, -1131826196, false);
