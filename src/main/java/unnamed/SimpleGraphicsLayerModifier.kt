/*
 * A modifier node that keeps scale, alpha, translation, rotation, shadow, shape, clip and
 * compositing settings in mutable fields. h calls u on the measurable with the incoming
 * constraints and returns R. R receives the resulting placeable's a_4 and b_3, ic0.a, and a
 * LayerPlacementBlock that passes this node's layerBlock on at placement. The overrides c, p, q
 * and x each forward to a matching la helper together with this node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

class SimpleGraphicsLayerModifier(
    var scaleX: Float,
    var scaleY: Float,
    var alpha: Float,
    var translationX: Float,
    var translationY: Float,
    var shadowElevation: Float,
    var rotationX: Float,
    var rotationY: Float,
    var rotationZ: Float,
    var cameraDistance: Float,
    var transformOrigin: Long,
    var shape: Shape,
    var clip: Boolean,
    var ambientShadowColor: Long,
    var spotShadowColor: Long,
    var compositingStrategy: Int
) : Modifier.c(), n41 {
    /**
     * Built once per instance from this node, so every placement passes the same block object.
     */
    val layerBlock = yi2(
        this
    )

    override fun D() {
        // Forwards D to the object that u30.e returns for this node.
        u30.e(this).D()
    }

    override fun c(
        scope: i01,
        measurable: qz0,
        value: Int
    ): Int {
        return la.e(this, scope, measurable, value)
    }

    override fun MeasureScope.h(
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        // The placeable is captured in LayerPlacementBlock, so placement uses this exact result of
        // u.
        val placeable = measurable.u(constraints)
        val width = placeable.a_4
        val height = placeable.b_3
        return R(
            width, height, ic0.a, LayerPlacementBlock(placeable, this@SimpleGraphicsLayerModifier)
        )
    }


    override fun p(
        scope: i01,
        measurable: qz0,
        value: Int
    ): Int {
        return la.b(this, scope, measurable, value)
    }

    override fun q(
        scope: i01,
        measurable: qz0,
        value: Int
    ): Int {
        return la.d(this, scope, measurable, value)
    }


    override fun toString(): String {
        // Prints every field. renderEffect is always written as null, the colors are formatted
        // through er.i and the origin through u23.b.
        return "SimpleGraphicsLayerModifier(scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ", alpha = " + this.alpha + ", translationX=" + this.translationX + ", translationY=" + this.translationY + ", shadowElevation=" + this.shadowElevation + ", rotationX=" + this.rotationX + ", rotationY=" + this.rotationY + ", rotationZ=" + this.rotationZ + ", cameraDistance=" + this.cameraDistance + ", transformOrigin=" + u23.b(
            this.transformOrigin
        ) + ", shape=" + this.shape + ", clip=" + this.clip + ", renderEffect=" + null + ", ambientShadowColor=" + er.i(
            this.ambientShadowColor
        ) + ", spotShadowColor=" + er.i(this.spotShadowColor) + ", compositingStrategy=" + ("CompositingStrategy(value=" +
            this.compositingStrategy + ")") + ")"
    }

    override fun x(
        scope: i01,
        measurable: qz0,
        value: Int
    ): Int {
        return la.c(this, scope, measurable, value)
    }
}
