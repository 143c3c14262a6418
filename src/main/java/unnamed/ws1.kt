/*
 * Abstract drawing base that keeps publicly writable settings, including a nullable ColorFilter
 * and Paint and a float starting at 1.0. Subclasses implement the operations that take a float, a
 * ColorFilter or a DrawScope, or return a Long.
 */
package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * 可绘制内容的抽象基类
 */
abstract class ws1 {

    @JvmField
    var a: ColorFilter? = null

    @JvmField
    var a_5: Paint? = null

    @JvmField
    var a_6: Boolean = false

    @JvmField
    var a_7: Float = 1.0f

    /**
     * 当前布局方向,默认为 Ltr
     */
    @JvmField
    var a_8: LayoutDirection = LayoutDirection.Ltr

    abstract fun a(value: Float): Boolean

    abstract fun b(value: ColorFilter?): Boolean

    abstract fun c(): Long

    abstract fun d(scope: DrawScope)
}
