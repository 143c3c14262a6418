/*
 * Invokes fw1.a.i with the scope, placeable, offset 0,0, outer's layerBlock and 4.
 */
package unnamed

class LayerPlacementBlock(
    val placeable: fw1,
    val outer: SimpleGraphicsLayerModifier
) : Function1<fw1.a, Unit> {
    override fun invoke(layout: fw1.a) {
        fw1.a.i(layout, placeable, 0, 0, outer.layerBlock, 4)
    }
}
