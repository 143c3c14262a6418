/*
 * PageInfo names the same type as PageItem, one page-list row.
 */
package unnamed

typealias PageInfo = PageItem
