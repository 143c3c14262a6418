/*
 * PendingIdHolder is a second name for FileIdManager in this package.
 */
package unnamed

typealias PendingIdHolder = FileIdManager
