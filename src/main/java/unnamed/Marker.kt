/*
 * Tag subtype with a nested MarkerTag, declaring no members of its own.
 */
package unnamed

interface Marker : Tag {
    interface MarkerTag : Tag
}
