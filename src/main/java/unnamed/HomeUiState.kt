/*
 * Gives DoodleState a second name; both name the same type.
 */
package unnamed

typealias HomeUiState = DoodleState
