/*
 * Gives androidx.lifecycle's LifecycleOwner a name inside this package.
 */
package unnamed

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
