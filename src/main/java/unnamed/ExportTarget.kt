/*
 * Two destinations an export can be sent to: a share, or the gallery.
 */
package unnamed

enum class ExportTarget { SHARE, GALLERY }
