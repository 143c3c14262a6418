/*
 * Makes DoodleHomeViewModel another name for HomeViewModel, with no separate class behind it.
 */
package unnamed

typealias DoodleHomeViewModel = HomeViewModel
