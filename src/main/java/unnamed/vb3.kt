/*
 * vb3 is only another name for VipFeature, not a new type.
 */
package unnamed

typealias vb3 = VipFeature
