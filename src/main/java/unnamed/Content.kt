/*
 * Reports whether any of a ContentState's three slots is non-null.
 */
package unnamed

val ContentState.hasContent: Boolean
    get() = this.primary != null || this.secondary != null || this.tertiary != null
