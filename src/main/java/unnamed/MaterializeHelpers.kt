/*
 * Lets code here call NodeSetupHelpers, and so NodeHelpers, by this name too.
 */
package unnamed

typealias MaterializeHelpers = NodeSetupHelpers
