/*
 * Okio's Timeout under this package's name, so code here can use it unqualified.
 */
package unnamed

typealias Timeout = okio.Timeout
