/*
 * Names Compose runtime's internal ComposableLambda type within this package.
 */
package unnamed

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
