/*
 * Gives the AppUtils type a second name, ChannelHelper.
 */
package unnamed

typealias ChannelHelper = AppUtils
