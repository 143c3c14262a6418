/*
 * Gives VipPrivilege a second name; both names refer to one type.
 */
package unnamed

typealias bc3 = VipPrivilege
