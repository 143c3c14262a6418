/*
 * Names a callback that receives a ww and returns nothing.
 */
package unnamed

typealias y32 = (ww) -> Unit
