/*
 * Another name for ComposableLambdas, usable wherever that type is expected.
 */
package unnamed

typealias TrackedLambdas = ComposableLambdas
