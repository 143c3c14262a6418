/*
 * Turns each received FileInfo into a ShareFile action for onResult.
 */
package unnamed

class FileCallbackAdapter(val onResult: (EditorAction) -> Unit) : (FileInfo) -> Unit {
    override fun invoke(file: FileInfo) {
        onResult(EditorAction.ShareAction.ShareFile(file))
    }
}
