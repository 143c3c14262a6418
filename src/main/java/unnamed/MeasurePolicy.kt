package unnamed

/**
 * Methods b to e share one signature: a scope, a list and an Int, returning an Int.
 */
interface MeasurePolicy {
    fun a(measureScope: cg1, measurables: List<xf1>, constraints: Long): ag1
    fun b(measureScope: cm1, measurables: List<*>, value: Int): Int
    fun c(measureScope: cm1, measurables: List<*>, value: Int): Int
    fun d(measureScope: cm1, measurables: List<*>, value: Int): Int
    fun e(measureScope: cm1, measurables: List<*>, value: Int): Int
}
