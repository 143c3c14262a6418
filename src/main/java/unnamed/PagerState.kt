/*
 * Tracks pager position on top of a list state that is set later in b_3. Scroll-interface calls
 * are forwarded to that state, or return fixed defaults while it is null. Values derived through
 * mb.c0 give the current page, which is the visible item closest to its snap offset, and that
 * page's offset fraction, both read from the layout info returned by l(). animateScrollToPage
 * clamps its target and records it in d while it runs. It may jump near the target first, then
 * animates the remaining pixel distance. a_4 saves and restores the page and the fraction.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.unit.Density

class PagerState(@JvmField val a_5: Int = 0, @JvmField val a_6: Float = 0.0f) : fd2 {

    companion object {
        /**
         * The restore lambda reads index 0 as an Int page and index 1 as a Float fraction, so the
         * save lambda must keep passing j() first and b_4 second.
         */
        @JvmField
        val a_4: lb2 = qg3.F(
            { state: PagerState -> t21.a0(state.j(), state.b_4.value) },
            { saved -> PagerState(saved[0] as Int, saved[1] as Float) }
        )
    }

    /**
     * The check runs at construction, so a value such as 0.6 throws before any state is created.
     */
    init {
        val fraction = a_6.toDouble()
        if (!(-0.5 <= fraction && fraction <= 0.5)) {
            throw IllegalArgumentException(
                "initialPageOffsetFraction $a_6 is not within the range -0.5 to 0.5"
            )
        }
    }

    @JvmField
    val a_7: ParcelableSnapshotMutableState<Float> = mb.A0(0.0f)

    /** The list state the pager is laid out with; null until one is set. */
    @JvmField
    val b_3: ParcelableSnapshotMutableState<aa1?> = mb.A0(null)

    /** Spacing added to the page size when computing page offsets. */
    @JvmField
    val c: ParcelableSnapshotMutableState<Int> = mb.A0(0)

    @JvmField
    val a_8: se = se()

    /** Index of the visible page closest to its snap position, or the initial page. */
    @JvmField
    val a_9: j40<Int> = mb.c0 { i()?.index ?: a_5 }

    /** Target page of a running [animateScrollToPage], -1 when none is running. */
    @JvmField
    val d: ParcelableSnapshotMutableState<Int> = mb.A0(-1)

    @JvmField
    val e: ParcelableSnapshotMutableState<Int> = mb.A0(a_5)

    init {
        mb.c0 { if (o() == 0) 0 else h(e.value) }
        mb.c0 {
            val page = if (!c()) {
                j()
            } else if (d.value != -1) {
                d.value
            } else if (a_7.value == 0.0f) {
                // With no running target and a_7 at 0, the page moves to a neighbour only when
                // |fraction| reaches min(k().E0(ns1.a_5), p()/2) / p(). For example, a value of 56
                // with p() = 400 gives 0.14, so a fraction of 0.2 on page 3 gives page 4. If p()
                // is 0, the result is NaN, the check fails and j() is kept.
                if (!(Math.abs(b_4.value) >= Math.abs(Math.min(k().E0(ns1.a_5), p() / 2.0f) / p()))) {
                    j()
                } else {
                    j() + Math.signum(b_4.value).toInt()
                }
            } else {
                j() + ph3.V(a_7.value / n())
            }
            h(page)
        }
    }

    /** Offset of the closest page as a fraction of the page size, within -0.5 to 0.5. */
    @JvmField
    val b_4: j40<Float> = mb.c0 {
        val closest = i()
        val offset = closest?.b() ?: 0
        val pageSize = n().toFloat()
        // Worked: an offset of 120 with n() = 410 gives -0.29 before ph3.A is applied with bounds
        // -0.5 and 0.5. With a page size of 0, the constructor's a_6 is returned.
        if (pageSize == 0.0f) a_6 else ph3.A(-offset / pageSize, -0.5f, 0.5f)
    }

    /**
     * While no list state is set, a() and e() report true, c() reports false, d() consumes 0 and
     * b() runs nothing.
     */
    override fun a(): Boolean = m()?.a() ?: true

    override suspend fun b(priority: ak, block: suspend ScrollScope.() -> Unit) {
        m()?.b(priority, block)
    }

    override fun c(): Boolean = m()?.c() ?: false

    override fun d(delta: Float): Float = m()?.d(delta) ?: 0.0f

    override fun e(): Boolean = m()?.e() ?: true

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float, animationSpec: qa<Float>) {
        // Returns early when already on the requested page at the requested offset fraction.
        if (page == j() && b_4.value == pageOffsetFraction) {
            return
        }
        // This waits before the fraction is validated, so an out-of-range fraction still waits and
        // then throws.
        awaitScrollDependencies()
        val fraction = pageOffsetFraction.toDouble()
        if (!(-0.5 <= fraction && fraction <= 0.5)) {
            throw IllegalArgumentException(
                "pageOffsetFraction $pageOffsetFraction is not within the range -0.5 to 0.5"
            )
        }
        var startPage = j()
        val targetPage = h(page)
        d.b(targetPage)
        val firstVisibleIndex = dr.v0(q()).index
        val lastVisibleIndex = dr.C0(q()).index
        // A jump happens only when the target is outside the visible range and at least 3 pages
        // from the current page.
        if ((page > j() && page > lastVisibleIndex || page < j() && page < firstVisibleIndex) &&
            Math.abs(page - j()) >= 3
        ) {
            // Far away from the target: jump close to it first, then animate the rest
            if (page > j()) {
                // Worked: with the current page 2, visible pages 2..4 and a target of 10, the jump
                // page is 10 - 3 = 7, which is not below 2, so the start becomes 7.
                val jumpPage = page - q().size
                if (jumpPage >= startPage) {
                    startPage = jumpPage
                }
            } else {
                // Worked: with the current page 10, 3 visible pages and a target of 1, startPage
                // becomes 3 and then 1 + 3 = 4.
                val visibleCount = q().size
                if (visibleCount <= startPage) {
                    startPage = visibleCount
                }
                startPage = page + startPage
            }
            val lazyListState = m() ?: throw IllegalArgumentException("Required value was null.")
            aa1.h(lazyListState, startPage)
        }
        val targetOffset = n() * targetPage
        val startOffset = n() * startPage
        val closest = i()
        val closestOffset = if (closest != null) mb.S(k(), l(), closest) else 0.0f
        // Worked: with n() = 410, a target of 10 and a start of 7, the distance is 4100 - 2870 +
        // 0.2 * 410 + closestOffset = 1312 + closestOffset.
        val distance = targetOffset - startOffset + (pageOffsetFraction * n() + closestOffset)
        val lazyListState = m() ?: throw IllegalArgumentException("Required value was null.")
        nc2.a(lazyListState, distance, animationSpec)
        d.b(-1)
    }

    suspend fun awaitScrollDependencies() {
        a_8.a()
        val lazyListState = m() ?: throw IllegalArgumentException("Required value was null.")
        lazyListState.a_15.a()
    }

    /**
     * With no pages (o() = 0), this returns 0 without calling ph3.B, so bounds of 0 and -1 are
     * never passed.
     */
    fun h(page: Int): Int = if (o() > 0) ph3.B(page, 0, o() - 1) else 0

    /** The visible page whose snap offset is closest to zero, or null when nothing is visible. */
    fun i(): r81? {
        val items = q()
        if (items.isEmpty()) {
            return null
        }
        var closest = items[0]
        // Scores are negated absolute offsets, so the highest score wins. Offsets -30, 10 and 50
        // pick the second item. A tie keeps the earlier item because the comparison is strict.
        var closestScore = -Math.abs(mb.S(k(), l(), closest))
        val lastIndex = t21.M(items)
        for (index in 1..lastIndex) {
            val item = items[index]
            val score = -Math.abs(mb.S(k(), l(), item))
            if (closestScore.compareTo(score) < 0) {
                closest = item
                closestScore = score
            }
        }
        return closest
    }

    fun j(): Int = a_9.value

    /**
     * ns1.a_7 is used when there is no list state or its b_4 value is null.
     */
    fun k(): Density = (m()?.b_4?.value as Density?) ?: ns1.a_7

    fun l(): m91 = m()?.g() ?: ns1.a_6

    fun m(): aa1? = b_3.value

    /**
     * Worked: a page size of 400 plus a spacing of 10 gives a step of 410 pixels per page.
     */
    fun n(): Int {
        val pageSize = p()
        return c.value + pageSize
    }

    fun o(): Int = l().c()

    fun p(): Int = dr.x0(q())?.a() ?: 0

    fun q(): List<r81> = l().d()
}
