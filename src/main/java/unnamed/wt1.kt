/*
 * Builds a list of PathNode values: every method except a wraps one bu1 factory result and appends
 * it through a. Nodes therefore sit in exactly the order the methods are called, and duplicates
 * are kept.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode
import java.util.ArrayList

/**
 * 按顺序收集路径节点 [bu1] 的列表
 */
class wt1 {

    /**
     * A public field, so callers read the accumulated nodes directly; nothing in this class clears
     * it.
     */
    @JvmField
    val a = ArrayList<PathNode>()

    /**
     * 追加一个节点
     */
    fun a(node: PathNode) {
        a.add(node)
    }

    fun b() {
        a(bu1.b)
    }

    fun c(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float
    ) {
        a(bu1.c(x1, y1, x2, y2, x3, y3))
    }

    fun d(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float
    ) {
        a(bu1.k(x1, y1, x2, y2, x3, y3))
    }

    fun e(value: Float) {
        a(bu1.d(value))
    }

    fun f(value: Float) {
        a(bu1.l(value))
    }

    fun g(x: Float, y: Float) {
        a(bu1.e(x, y))
    }

    fun h(x: Float, y: Float) {
        a(bu1.m(x, y))
    }

    fun i(x: Float, y: Float) {
        a(bu1.f(x, y))
    }

    fun j(x1: Float, y1: Float, x2: Float, y2: Float) {
        a(bu1.h(x1, y1, x2, y2))
    }

    fun k(x1: Float, y1: Float, x2: Float, y2: Float) {
        a(bu1.p(x1, y1, x2, y2))
    }

    fun l(value: Float) {
        a(bu1.r(value))
    }

}
