package unnamed

object DrawCalls {
    /** DrawScope.drawRoundRect with a brush (as [n90.k]). */
    val drawShape = n90::k
}
