/*
 * Builds a scrollable modifier from a ScrollerPosition during composition. Each invoke remembers a
 * delta consumer keyed on the position and a scroll state created once, which reaches the latest
 * consumer through an updated value. It also remembers a PositionScrollState keyed on both. All of
 * these, with the position's orientation, the direction and the enabled flag, go to
 * Modifier.scrollable. Group start and end calls must stay paired in reverse order.
 */
@file:OptIn(InternalComposeApi::class, ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

/**
 * 根据滚动位置生成可滚动修饰符的组合工厂
 */
class ScrollableModifierFactory(
    interactionSource: MutableInteractionSource?,
    scrollerPosition: ScrollerPosition,
    enabled: Boolean
) : (Modifier, Composer, Int) -> Modifier {
    @JvmField
    val scrollerPosition: ScrollerPosition = scrollerPosition
    @JvmField
    val enabled: Boolean = enabled
    @JvmField
    val interactionSource: MutableInteractionSource? = interactionSource

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(805428266)
        // The reverse flag comes out true for vertical, or for horizontal left-to-right, and false
        // only for horizontal right-to-left.
        val isRtl = composer.consume(CompositionLocals.layoutDirection) == LayoutDirection.Rtl
        val position = this.scrollerPosition
        // 垂直方向或非 RTL 时反转滚动方向
        val reverseDirection =
            position.orientationState.value == Orientation.Vertical || !isRtl

        composer.startReplaceableGroup(1157296644)
        val positionChanged = composer.changed(position)
        var deltaConsumer = composer.rememberedValue()
        val empty = Composer.Empty
        // composer.changed compares against the value stored on the last pass, so a new position
        // replaces the consumer.
        if (positionChanged || deltaConsumer === empty) {
            deltaConsumer = ScrollDeltaConsumer(position)
            composer.updateRememberedValue(deltaConsumer)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val consumeScrollDelta = deltaConsumer as (Float) -> Float

        composer.startReplaceableGroup(-180460798)
        // The state below is created once, so it reaches newer consumers only through this value
        // rather than by capturing consumeScrollDelta.
        val currentConsumer = rememberUpdatedValue(consumeScrollDelta, composer)
        composer.startReplaceableGroup(-492369756)
        var rememberedState = composer.rememberedValue()
        if (rememberedState === empty) {
            val delegate = UpdatedDeltaConsumer(currentConsumer)
            val created = DefaultScrollState(delegate)
            composer.updateRememberedValue(created)
            rememberedState = created
        }
        composer.endReplaceableGroup()
        val scrollableState = rememberedState as ScrollableState
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(511388516)
        // The non-short-circuit or makes both changed calls run and record their values on every
        // pass.
        val stateChanged = composer.changed(scrollableState) or composer.changed(position)
        var wrapped = composer.rememberedValue()
        if (stateChanged || wrapped === empty) {
            wrapped = PositionScrollState(scrollableState, position)
            composer.updateRememberedValue(wrapped)
        }
        composer.endReplaceableGroup()
        val state = wrapped as PositionScrollState

        val orientation = position.orientationState.value
        // 只有存在可滚动距离时才启用滚动
        val scrollEnabled = enabled && position.maxScroll() != 0.0f
        // A maxScroll of exactly 0f disables scrolling even when enabled is true.
        val result = Modifier.scrollable(
            state,
            orientation,
            null,
            scrollEnabled,
            reverseDirection,
            null,
            interactionSource
        )
        composer.endReplaceableGroup()
        return result
    }
}
