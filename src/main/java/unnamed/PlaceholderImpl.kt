/*
 * A class implementing jz0 that adds no members of its own.
 */
package unnamed

class PlaceholderImpl : jz0
