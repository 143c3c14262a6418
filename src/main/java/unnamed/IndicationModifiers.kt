package unnamed

/** 指示相关的默认值与修饰符。 */
object DefaultIndicationHolder {
    val indicationLocal: dq2 = cx.c { z20.a_4 }

    /** 修饰与交互进行匹配的指示行为。 */
    fun th1.indication(interactionSource: kz0, indication: cx0?): th1 =
        vv.a(this, uy0.a_5) { modifier: th1, wv1: wv, changed: Int ->
            b9.i(changed, modifier, "\$this\$composed", wv1, -353972293)
            tw.a_4
            // A null indication falls back to rl1.a_4.
            val dx = (indication ?: rl1.a_4).a(interactionSource, wv1)
            wv1.n(1157296644)
            val changedInstance = wv1.B(dx)
            var remembered = wv1.q()
            // fx0 is rebuilt only when dx changed or nothing was stored yet; otherwise the stored
            // instance is reused.
            if (changedInstance || remembered == wv.a.a) {
                remembered = fx0(dx)
                wv1.j(remembered)
            }
            wv1.G()
            val instance = remembered as fx0
            wv1.G()
            instance
        }
}
