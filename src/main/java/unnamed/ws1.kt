package unnamed

/**
 * 可绘制内容的抽象基类
 */
abstract class ws1 {

    /**
     * Every field starts as null, false, 1.0f or Ltr until something assigns it.
     */
    @JvmField
    var a: fr? = null

    @JvmField
    var a_5: i7? = null

    @JvmField
    var a_6: Boolean = false

    @JvmField
    var a_7: Float = 1.0f

    /**
     * 当前布局方向,默认为 Ltr
     */
    @JvmField
    var a_8: d41 = d41.Ltr

    init {
        // 绘制回调，转交给 d()
        val drawLambda: o90.() -> Unit = { d(this) }
    }

    abstract fun a(value: Float): Boolean

    abstract fun b(value: fr?): Boolean

    abstract fun c(): Long

    abstract fun d(scope: o90)
}
