package unnamed

import androidx.compose.ui.geometry.Offset
import java.util.HashMap
import kotlin.math.roundToInt

abstract class AlignmentLines(val owner: NodeOwner) {
    /** Indicates that [lines] need to be recalculated. */
    var dirty: Boolean = true

    val lines = HashMap<AlignmentLine, Int>()

    var sizeChanged = false
    var positionChanged = false
    var measureChanged = false
    var placementChanged = false
    var layoutChanged = false

    val needsUpdate get() =
        sizeChanged || measureChanged || placementChanged || layoutChanged

    // The owner itself or the closest ancestor whose alignment lines need an update.
    var lineOwnerAncestor: NodeOwner? = null

    /**
     * Returns `true` if this owner or one of its ancestors has alignment lines that need an update.
     */
    val hasAncestorLines
        get(): Boolean {
            updateLineOwner()
            return lineOwnerAncestor != null
        }

    fun markDirty() {
        dirty = true
        // A root owner has no parent to notify, so only dirty is set.
        val parentOwner = owner.parentOwner ?: return
        // A size change needs the parent remeasured; measure or position changes alone only need a
        // parent layout.
        if (sizeChanged) {
            parentOwner.requestRemeasure()
        } else if (measureChanged || positionChanged) {
            parentOwner.requestLayout()
        }
        // placementChanged remeasures this owner, not the parent.
        if (placementChanged) owner.requestRemeasure()
        if (layoutChanged) parentOwner.requestLayout()
        // Recurses upward, so every ancestor up to the root is marked dirty.
        parentOwner.lines.markDirty()
    }

    /**
     * Fills [lines] with the lines of the attached children and of the owner's coordinator.
     */
    fun recalculateLines() {
        lines.clear()
        owner.forEachChild {
            // Detached children contribute no lines.
            if (!it.isAttached) return@forEachChild
            // Child lines must be current before they are read.
            if (it.lines.dirty) {
                it.recalculateLinesNow()
            }
            it.lines.lines.forEach { (line, linePos) ->
                updateAlignmentLine(line, linePos, it.coordinator)
            }

            // Coordinators between the child's and the owner's may provide lines too. Every one up
            // to the owner's must have a non-null wrappedBy.
            var parentCoordinator = it.coordinator.wrappedBy!!
            while (parentCoordinator != owner.coordinator) {
                parentCoordinator.alignmentLines.keys.forEach { line ->
                    updateAlignmentLine(
                        line,
                        parentCoordinator.linePosition(line),
                        parentCoordinator
                    )
                }

                parentCoordinator = parentCoordinator.wrappedBy!!
            }
        }

        // The owner coordinator's own values overwrite any merged child value for the same line.
        lines.putAll(owner.coordinator.alignmentLines)
        dirty = false
    }

    /**
     * Translates [linePos] and records the alignment line there into [lines].
     *
     * @param line The [AlignmentLine] being recorded.
     * @param linePos The position of [line] in the coordinate space of [child].
     * @param child The containing [NodeCoordinator].
     */
    private fun updateAlignmentLine(
        line: AlignmentLine,
        linePos: Int,
        child: NodeCoordinator
    ) {
        var pos = Offset(linePos.toFloat(), linePos.toFloat())
        var coordinator = child

        // Translates one level per step, stopping at the owner's coordinator, whose space lines
        // uses.
        while (true) {
            pos = calculateOffset(coordinator, pos)
            coordinator = coordinator.wrappedBy!!

            if (coordinator == owner.coordinator) break

            // a coordinator that provides the line itself replaces the translated position
            if (line in coordinator.alignmentLines) {
                val linePosition = coordinator.linePosition(line).toFloat()
                pos = Offset(linePosition, linePosition)
            }
        }

        // Both components carry the same value, so either axis works. Example: linePos 10 shifted
        // by (3, 5) gives 15 for a horizontal line.
        val previousLinePos = if (line is HorizontalAlignmentLine) {
            pos.y.roundToInt()
        } else {
            pos.x.roundToInt()
        }

        // When several children provide the same line, mergeFunction combines their values.
        val mergedLinePos = if (line in lines) {
            line.mergeFunction(lines.getValue(line), previousLinePos)
        } else {
            previousLinePos
        }

        lines[line] = mergedLinePos
    }

    /**
     * Translates [position] from the space of [ancestor] into the space of its parent.
     */
    abstract fun calculateOffset(ancestor: NodeCoordinator, position: Offset): Offset

    /** Returns the currently cached alignment line positions of the coordinator. */
    abstract val NodeCoordinator.alignmentLines: Map<AlignmentLine, Int>

    /** Returns the currently cached position of [line] on the coordinator. */
    abstract fun NodeCoordinator.linePosition(line: AlignmentLine): Int

    /**
     * Recomputes [lineOwnerAncestor].
     */
    fun updateLineOwner() {
        lineOwnerAncestor = if (needsUpdate) {
            owner
        } else {
            // Without a parent, lineOwnerAncestor keeps its old value.
            val parentOwner = owner.parentOwner ?: return
            val parentLineOwner = parentOwner.lines.lineOwnerAncestor
            if (parentLineOwner != null && parentLineOwner.lines.needsUpdate) {
                parentLineOwner
            } else {
                val currentLineOwner = lineOwnerAncestor
                // Keeps the current value when it is null or still needs an update; otherwise it
                // resolves again from that owner's parent.
                if (currentLineOwner == null || currentLineOwner.lines.needsUpdate) return
                currentLineOwner.parentOwner?.lines?.updateLineOwner()
                currentLineOwner.parentOwner?.lines?.lineOwnerAncestor
            }
        }
    }
}
