/*
 * Used as a graphics layer block: each time it is invoked it passes sixteen fields of the held
 * layer object to the scope, one call per field, plus one call without an argument.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

// Copies the stored layer properties onto the graphics layer scope.
class PagerConfigApplier(val layer: zi2) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val layer = this.layer
        scope.t(layer.a_9)
        scope.g(layer.b)
        scope.d(layer.c)
        scope.s(layer.d)
        scope.o(layer.e)
        scope.w0(layer.f)
        scope.l(layer.g)
        scope.m(layer.h)
        scope.r(layer.i)
        scope.w(layer.j)
        scope.k0(layer.a_10)
        scope.W(layer.a_11)
        scope.j0(layer.d_4)
        scope.k()
        scope.r0(layer.b_6)
        scope.l0(layer.c_4)
        scope.v(layer.c_6)
    }
}
