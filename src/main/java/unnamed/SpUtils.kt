/*
 * Makes SpUtils a second name for SpHelper, with nothing added.
 */
package unnamed

typealias SpUtils = SpHelper
