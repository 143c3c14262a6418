/*
 * a_6 reports a PageItem's isCurrent flag as a Boolean.
 */
package unnamed


val PageItem.a_6: Boolean get() = isCurrent
