/*
 * Gives EditorAction a second name; both name the same type.
 */
package unnamed

typealias HomeUiEvent = EditorAction
