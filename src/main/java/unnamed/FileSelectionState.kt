/*
 * Gives FileState a second name; both name the same type.
 */
package unnamed

typealias FileSelectionState = FileState
