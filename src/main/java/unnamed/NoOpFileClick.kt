package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Default no-op callback for file long clicks.
 */
internal object NoOpFileClick : Lambda<Unit>(1), (FileInfo) -> Unit {
    /**
     * This ignores the file, so callers may leave long click unset.
     */
    override fun invoke(file: FileInfo) {
    }
}
