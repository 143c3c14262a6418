/*
 * Makes SpacerComposables a second name for ComposeUtils, with nothing added.
 */
package unnamed

typealias SpacerComposables = ComposeUtils
