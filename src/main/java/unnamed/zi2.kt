package unnamed

import androidx.compose.ui.graphics.Shape

/** The stored graphics-layer properties that PagerConfigApplier copies (those of a SimpleGraphicsLayerModifier). */
interface zi2 {
    val a_9: Float
    val b: Float
    val c: Float
    val d: Float
    val e: Float
    val f: Float
    val g: Float
    val h: Float
    val i: Float
    val j: Float
    val a_10: Long
    val a_11: Shape
    val d_4: Boolean
    val b_6: Long
    val c_4: Long
    val c_6: Int
}
