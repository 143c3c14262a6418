/*
 * Undo and redo buttons, each constant holding its drawable resource id.
 */
package unnamed

import com.tool.doodle.R

enum class UndoRedoIcon(val iconResource: Int) {
    REVOKE_V3(R.drawable.ic_revoke_v3),
    RESUME_V3(R.drawable.ic_resume_v3)
}
