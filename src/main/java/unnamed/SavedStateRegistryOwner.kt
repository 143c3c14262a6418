/*
 * Lets code in this package name AndroidX's SavedStateRegistryOwner without importing it.
 */
package unnamed

typealias SavedStateRegistryOwner = androidx.savedstate.SavedStateRegistryOwner
