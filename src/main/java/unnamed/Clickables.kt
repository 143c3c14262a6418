/*
 * Gives the ClickModifiers type a second name, Clickables.
 */
package unnamed

typealias Clickables = ClickModifiers
