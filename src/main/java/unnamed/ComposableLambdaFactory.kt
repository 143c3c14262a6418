/*
 * Another name for ComposableLambdas, sharing all its factory functions.
 */
package unnamed

typealias ComposableLambdaFactory = ComposableLambdas
