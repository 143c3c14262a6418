/*
 * Gives one-letter setters for GraphicsLayerScope properties, for use inside a graphics layer
 * block, and each one assigns a single property. The file-wide suppression lets the code reach the
 * value-class constructors that take packed values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin


fun GraphicsLayerScope.t(value: Float) { scaleX = value }
fun GraphicsLayerScope.g(value: Float) { scaleY = value }
fun GraphicsLayerScope.d(value: Float) { alpha = value }
fun GraphicsLayerScope.s(value: Float) { translationX = value }
fun GraphicsLayerScope.o(value: Float) { translationY = value }
fun GraphicsLayerScope.w0(value: Float) { shadowElevation = value }
fun GraphicsLayerScope.l(value: Float) { rotationX = value }
fun GraphicsLayerScope.m(value: Float) { rotationY = value }
fun GraphicsLayerScope.r(value: Float) { rotationZ = value }
fun GraphicsLayerScope.w(value: Float) { cameraDistance = value }
/**
 * The value is TransformOrigin's packed form, with both pivot fractions in one Long.
 */
fun GraphicsLayerScope.k0(value: Long) { transformOrigin = TransformOrigin(value) }
fun GraphicsLayerScope.W(value: Shape) { shape = value }
fun GraphicsLayerScope.j0(value: Boolean) { clip = value }
/**
 * Clears any render effect rather than setting one.
 */
fun GraphicsLayerScope.k() { renderEffect = null }
/**
 * toULong keeps the bit pattern, so a negative Long still maps to the same Color. Opaque sRGB
 * colours are negative once packed: black with alpha 0xFF sets the top bits.
 */
fun GraphicsLayerScope.r0(value: Long) { ambientShadowColor = Color(value.toULong()) }
fun GraphicsLayerScope.l0(value: Long) { spotShadowColor = Color(value.toULong()) }
fun GraphicsLayerScope.v(value: Int) { compositingStrategy = CompositingStrategy(value) }
