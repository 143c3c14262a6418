/*
 * Function value that calls collapseAll on whatever CollapsibleState it is given.
 */
package unnamed

val ScopeCollapseLambda: (CollapsibleState) -> Unit = { it.collapseAll() }
