/*
 * Extends AnimationTarget with setters for the text layout, duration and paint style.
 */
package unnamed

interface TextAnimationTarget : AnimationTarget {
    fun setTextLayout(textLayout: TextLayout)
    fun setDuration(duration: Long)
    fun setPaint(paint: PaintStyle)
}
