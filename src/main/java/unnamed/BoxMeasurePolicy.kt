/*
 * Measures children stacked in one box and places each one with the given alignment. Ordinary
 * children are measured first, and the box grows to the largest of them, never below the minimum
 * constraints. Children whose BoxChildData has matchParentSize do not affect the box size; they
 * are measured afterwards against constraints built from that final size. The placement block
 * passed to layout reads the stored placeables and box size when it runs. Intrinsic sizes are
 * delegated to MeasurePolicyDefaults.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.max

class BoxMeasurePolicy(
    val alignment: AlignmentSpec,
    val clip: Boolean
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        // With no children, the box takes the minimum width and height and places nothing.
        if (measurables.isEmpty()) {
            return layout(
                Constraints.minWidth(constraints),
                Constraints.minHeight(constraints),
                emptyMap(),
                EmptyLayoutBlock.EMPTY
            )
        }
        // Children are measured with the incoming constraints when clip is true, and otherwise
        // with the copy returned by Constraints.copy.
        val contentConstraints = if (clip) constraints else Constraints.copy(
            constraints,
            0, 0, 0, 0,
            10
        )
        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxChildData = measurable.parentData() as? BoxChildData
            val placeable: Placeable
            val boxWidth: Int
            val boxHeight: Int
            // A lone matchParentSize child has no sibling to size against, so it is fixed to the
            // minimum constraints and the box takes that same size.
            if (boxChildData != null && boxChildData.matchParentSize) {
                boxWidth = Constraints.minWidth(constraints)
                boxHeight = Constraints.minHeight(constraints)
                placeable = measurable.measure(
                    Constraints.Companion.fixed(
                        Constraints.minWidth(constraints),
                        Constraints.minHeight(constraints)
                    )
                )
            } else {
                placeable = measurable.measure(contentConstraints)
                // Example: minimum 0x0 and a 50x30 child give a 50x30 box, while minimum 100x40
                // gives 100x40.
                boxWidth = max(Constraints.minWidth(constraints), placeable.width)
                boxHeight = max(Constraints.minHeight(constraints), placeable.height)
            }
            return layout(
                boxWidth,
                boxHeight,
                emptyMap(),
                { itemScope ->
                    BoxPlacement.placeInBox(
                        itemScope,
                        placeable,
                        measurable,
                        layoutDirection,
                        boxWidth,
                        boxHeight,
                        alignment
                    )
                }
            )
        } else {
            val placeables = arrayOfNulls<Placeable>(measurables.size)
            // IntRef holders let the forEachIndexed lambda grow the box size and the later
            // placement block read the final values.
            val boxWidth = Ref.IntRef()
            boxWidth.element = Constraints.minWidth(constraints)
            val boxHeight = Ref.IntRef()
            boxHeight.element = Constraints.minHeight(constraints)
            var hasMatchParentChild = false
            measurables.forEachIndexed { index, measurable ->
                val boxChildData = measurable.parentData() as? BoxChildData
                if (boxChildData != null && boxChildData.matchParentSize) {
                    hasMatchParentChild = true
                } else {
                    val placeable = measurable.measure(contentConstraints)
                    placeables[index] = placeable
                    // Example: minimum 0x0 with children of 50x30 and 80x20 gives a box of 80x30.
                    boxWidth.element = max(boxWidth.element, placeable.width)
                    boxHeight.element = max(boxHeight.element, placeable.height)
                }
            }
            if (hasMatchParentChild) {
                // A dimension still equal to Int.MAX_VALUE is passed as 0 in the first or third
                // argument of ConstraintsBuilder.create. The box size itself is passed unchanged
                // in the other two arguments.
                val w = if (boxWidth.element != Int.MAX_VALUE) boxWidth.element else 0
                val h = if (boxHeight.element != Int.MAX_VALUE) boxHeight.element else 0
                val fixedConstraints = ConstraintsBuilder.create(
                    w, boxWidth.element, h,
                    boxHeight.element
                )
                // This second pass measures only the matchParentSize children. After both passes
                // every slot of placeables holds a result, which the cast to Placeable during
                // placement relies on.
                measurables.forEachIndexed { index, measurable ->
                    val boxChildData = measurable.parentData() as? BoxChildData
                    if (boxChildData != null && boxChildData.matchParentSize) {
                        val placeable = measurable.measure(fixedConstraints)
                        placeables[index] = placeable
                    }
                }
            }
            // Children are placed in list order, each at the offset its alignment gives within the
            // final box size.
            return layout(
                boxWidth.element,
                boxHeight.element,
                emptyMap(),
                { itemScope ->
                    placeables.forEachIndexed { index, placeable ->
                        BoxPlacement.placeInBox(
                            itemScope,
                            placeable as Placeable,
                            measurables[index],
                            layoutDirection,
                            boxWidth.element,
                            boxHeight.element,
                            alignment
                        )
                    }
                }
            )
        }
    }

    /**
     * All four intrinsic measurements are computed by MeasurePolicyDefaults with this policy
     * passed in.
     */
    override fun minIntrinsicWidth(
        cm: IntrinsicMeasureScope,
        measurables: List<Measurable>,
        height: Int
    ): Int {
        return MeasurePolicyDefaults.minIntrinsicWidth(this, cm, measurables, height)
    }

    override fun maxIntrinsicWidth(
        cm: IntrinsicMeasureScope,
        measurables: List<Measurable>,
        height: Int
    ): Int {
        return MeasurePolicyDefaults.maxIntrinsicWidth(this, cm, measurables, height)
    }

    override fun minIntrinsicHeight(
        cm: IntrinsicMeasureScope,
        measurables: List<Measurable>,
        width: Int
    ): Int {
        return MeasurePolicyDefaults.minIntrinsicHeight(this, cm, measurables, width)
    }

    override fun maxIntrinsicHeight(
        cm: IntrinsicMeasureScope,
        measurables: List<Measurable>,
        width: Int
    ): Int {
        return MeasurePolicyDefaults.maxIntrinsicHeight(this, cm, measurables, width)
    }

    /**
     * Shared no-op placement block, used when there are no children to place.
     */
    class EmptyLayoutBlock : Lambda<Unit>(1),
        Function1<Placeable.PlacementScope, Unit> {
        override fun invoke(layoutScope: Placeable.PlacementScope) {}

        companion object {
            val EMPTY = EmptyLayoutBlock()
        }
    }
}
