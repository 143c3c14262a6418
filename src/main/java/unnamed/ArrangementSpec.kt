/*
 * ArrangementSpec is only another name for Arrangements, so both names reach the same object.
 */
package unnamed

typealias ArrangementSpec = Arrangements
