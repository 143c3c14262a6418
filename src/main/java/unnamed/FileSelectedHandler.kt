/*
 * Wraps a selected file in an OpenFile action and passes that action to onFileSelected.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class FileSelectedHandler(
    val onFileSelected: Function1<EditorAction, Unit>
) : Lambda<Unit>(1),
    Function1<FileInfo, Unit> {
        override fun invoke(file: FileInfo) {
            onFileSelected.invoke(EditorAction.FileAction.OpenFile(file))
        }
    }
