/*
 * Gives ActionLambda a second name for action-button click handlers.
 */
package unnamed

typealias ActionButtonClick = ActionLambda
