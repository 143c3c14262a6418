/*
 * Orders Line values by x and breaks ties by hashCode.
 */
package unnamed

import java.util.Comparator

class LineComparator : Comparator<Line> {
    override fun compare(l1: Line, l2: Line): Int {
        val sx = l1.x.compareTo(l2.x)
        if (sx != 0) return sx

        // Lines with equal x and equal hash codes compare as zero.
        return l1.hashCode().compareTo(l2.hashCode())
    }
}
