package unnamed

/** The shrunk name of the listener registry that keeps its listeners in a. */
class wj : vj {
    @JvmField val a: zj1<bk> = zj1()
}
