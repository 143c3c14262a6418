/*
 * Renders a bottom toolbar whose row of controls enters and exits with state.toolbar.visible,
 * wiring every control to onEvent. PagerContent remembers two tween specs in composer slots and
 * hands a row-building content lambda to the animated visibility call. ActionButton and
 * PageNumberLabel fold their changed and defaults flags into a dirty mask, skip their body when
 * the mask shows nothing changed, and otherwise emit a layout node centering one icon or text.
 * Each function ends by storing a lambda in its recompose scope that re-runs it with the same
 * arguments.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Animated bottom bar with share, previous page, page number, next page and add page actions.
fun PagerContent(
    state: HomeUiState,
    onEvent: (HomeUiEvent) -> Unit,
    i: Int,
    modifier: Modifier?,
    parentComposer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Opens the restart group for this call; composer.X() at the end reads back its scope to
    // install the restart lambda.
    val composer = parentComposer.A(-833039900)
    // Bit 8 of defaults means the caller omitted modifier, so the empty Modifier is used;
    // otherwise the given value is kept even when it is null.
    val layoutModifier: Modifier? = if ((defaults and 8) != 0) Modifier else modifier
    tw.a_4
    // The Context is read once here and captured by the add-page click action at the end of the
    // row.
    val context = composer.p(androidx.compose.ui.platform.d.a_5) as Context
    val color = ToolbarColors.content
    // Remember pattern: the slot keeps the spec across recompositions, and it is built and stored
    // only when the slot still holds Composer.Empty, that is on the first composition.
    composer.n(-492369756)
    var fadeSlot = composer.e0()
    val empty = Composer.Empty
    if (fadeSlot === empty) {
        fadeSlot = ra.d(200, 0, null, 6)
        composer.I0(fadeSlot)
    }
    composer.U(false)
    val fadeSpec = fadeSlot as TweenSpec<*>
    // Same pattern with a separate slot, so the slide gets its own spec instance although it is
    // built with the same arguments as the fade spec.
    composer.n(-492369756)
    var slideSlot = composer.e0()
    if (slideSlot === empty) {
        slideSlot = ra.d(200, 0, null, 6)
        composer.I0(slideSlot)
    }
    composer.U(false)
    val slideSpec = slideSlot as TweenSpec<*>
    // Composes the row each time the visibility content runs; every button uses the toolbar
    // content color as its tint, and every enabled flag starts from state.isEnabled().
    val content: (AnimatedVisibilityScope, Composer, Int) -> Unit = { _, barComposer, _ ->
        tw.a_4
        val base = Modifier
        val rowModifier = s11.s0(s11.z(yj2.i(base, 40f), ToolbarColors.background, e92.a()), 8f, 0.0f, 2)
        val arrangement = bd.g(4f)
        val alignment = Alignment.CenterVertically
        val tint = color
        barComposer.n(693286680)
        val measurePolicy = k92.a(arrangement, alignment, barComposer)
        barComposer.n(-1323940314)
        val density = barComposer.p(LocalDensity) as Density
        val layoutDirection = barComposer.p(LocalLayoutDirection) as LayoutDirection
        val viewConfiguration = barComposer.p(LocalViewConfiguration) as ViewConfiguration
        val factory = tv.a.a_5
        val skippable = k41.a(rowModifier)
        if (barComposer.b() !is Applier<*>) {
            // Layout nodes here need an Applier. Any other applier ends composition with an
            // exception.
            s11.h0()
            throw NullPointerException()
        }
        barComposer.e()
        if (barComposer.I()) {
            barComposer.J(factory)
        } else {
            barComposer.w()
        }
        barComposer.h()
        mb.M0(barComposer, measurePolicy, tv.a.a_8)
        mb.M0(barComposer, density, tv.a.a_7)
        mb.M0(barComposer, layoutDirection, tv.a.a_9)
        k3.e(0, skippable, la.n(barComposer, viewConfiguration, tv.a.a_10, barComposer), barComposer, 2058660585)

        val shareAction = ToolbarItem.SHARE
        val shareEnabled = state.isEnabled()
        val shareSelected = state.activePanel == 7
        barComposer.n(1157296644)
        val shareChanged = barComposer.B(onEvent)
        var shareClick = barComposer.q()
        val emptySlot = Composer.Empty
        if (shareChanged || shareClick === emptySlot) {
            // The click lambda is rebuilt only when onEvent differs from the value compared at
            // this slot, so ActionButton gets the same lambda instance across recompositions and
            // can skip.
            shareClick = ShareClickAction(onEvent)
            barComposer.j(shareClick)
        }
        barComposer.G()
        @Suppress("UNCHECKED_CAST")
        ActionButton(shareAction, tint, shareEnabled, shareSelected, shareClick as () -> Unit, null, barComposer, 54, 32)

        val dividerWidth = 1f
        val widthModifier = yj2.n(base, dividerWidth)
        val dividerHeight = 20f
        val dividerModifier = yj2.i(widthModifier, dividerHeight)
        val dividerColor = er.e
        ij.a(s11.A(dividerModifier, er.b(dividerColor, 0.2f)), barComposer, 0)

        val previousAction = ToolbarItem.PRE_PAGE
        val enabled = state.isEnabled()
        val pageInfo = state.page
        val previousEnabled = enabled && pageInfo.hasPrevious
        barComposer.n(1157296644)
        val previousChanged = barComposer.B(onEvent)
        var previousClick = barComposer.q()
        if (previousChanged || previousClick === emptySlot) {
            // The previous button is enabled only when state.isEnabled() and pageInfo.hasPrevious
            // are both true; its click is cached under the same onEvent key.
            previousClick = PrePageClickAction(onEvent)
            barComposer.j(previousClick)
        }
        barComposer.G()
        @Suppress("UNCHECKED_CAST")
        ActionButton(previousAction, tint, previousEnabled, false, previousClick as () -> Unit, null, barComposer, 54, 40)

        val page = pageInfo.current
        val pageCount = pageInfo.total
        val labelEnabled = state.isEnabled()
        barComposer.n(1157296644)
        val labelChanged = barComposer.B(onEvent)
        var labelClick = barComposer.q()
        if (labelChanged || labelClick === emptySlot) {
            // The label text is current/total, so page 3 of 12 reads 3/12; it takes the state's
            // enabled flag without any page check, and its click is cached like the buttons.
            labelClick = PageNumberClickAction(onEvent)
            barComposer.j(labelClick)
        }
        barComposer.G()
        @Suppress("UNCHECKED_CAST")
        PageNumberLabel(page, pageCount, tint, labelEnabled, labelClick as () -> Unit, null, barComposer, 384, 32)

        val nextAction = ToolbarItem.NEXT_PAGE
        val nextEnabled = state.isEnabled() && pageInfo.hasNext
        barComposer.n(1157296644)
        val nextChanged = barComposer.B(onEvent)
        var nextClick = barComposer.q()
        if (nextChanged || nextClick === emptySlot) {
            // Next mirrors previous, needing state.isEnabled() and pageInfo.hasNext. The add-page
            // action after it is not cached, so a new AddPageClickAction is built on every run of
            // this lambda.
            nextClick = NextPageClickAction(onEvent)
            barComposer.j(nextClick)
        }
        barComposer.G()
        @Suppress("UNCHECKED_CAST")
        ActionButton(nextAction, tint, nextEnabled, false, nextClick as () -> Unit, null, barComposer, 54, 40)

        ij.a(s11.A(yj2.i(yj2.n(base, dividerWidth), dividerHeight), er.b(dividerColor, 0.2f)), barComposer, 0)
        ActionButton(ToolbarItem.ADD_PAGE, tint, state.isEnabled(), false, AddPageClickAction(context, onEvent), null, barComposer, 54, 40)
        q3.p(barComposer)
    }
    // Shown and hidden by state.toolbar.visible. Enter and exit both pair a fade with a slide
    // whose offset lambda returns the full height, so the bar moves by its whole height. Shifting
    // changed right by 6 and masking with 0x70 moves the modifier's change bits into the
    // second-parameter slot.
    ha.d(
        state.toolbar.visible,
        layoutModifier,
        yc0.d(fadeSpec, 2).b(yc0.m(slideSpec, { fullHeight: Int -> fullHeight })),
        yc0.e(fadeSpec, 2).b(yc0.q(slideSpec, { fullHeight: Int -> fullHeight })),
        null,
        rt.b(composer, -955892036, content),
        composer,
        ((changed shr 6) and 0x70) or 0x30d80,
        16
    )
    // X() yields null when no restart scope is needed; otherwise the lambda re-calls PagerContent
    // with the same state, onEvent, i and resolved modifier.
    val scope = composer.X()
    if (scope != null) {
        val restartModifier = layoutModifier
        // changed or 1 sets the lowest bit before passing through s11.F0, and defaults is passed
        // unchanged, so omitted parameters resolve the same way on restart.
        scope.a_5 = { nextComposer: Composer, _: Int ->
            PagerContent(state, onEvent, i, restartModifier, nextComposer, s11.F0(changed or 1), defaults)
        }
    }
}

/**
 * Draws one toolbar icon inside a clickable box and adds a background only when selected. Each
 * parameter owns a 3-bit field in changed and a single bit in defaults, in declaration order: 1
 * for action, 2 for color, up to 0x20 for modifier.
 */
fun ActionButton(
    action: ToolbarItem,
    color: Long,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    parentComposer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = parentComposer.A(296391307)
    var dirty: Int
    // Dirty fields: action 0xe, color 0x70, enabled 0x380, selected 0x1c00, onClick 0xe000,
    // modifier 0x70000. A set defaults bit fills the field outright; a field left at zero is
    // filled by comparing with the stored value; a non-zero field is kept.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.B(action)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // Same step one field higher: a color differing from the stored value adds 32, an equal
        // one adds 16, and a caller-supplied 0x70 field is left as it is.
        dirty = dirty or (if (composer.H(color)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.z(enabled)) 256 else 128)
    }
    val selectedDefault = defaults and 8
    if (selectedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.z(selected)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.u(onClick)) 16384 else 8192)
    }
    val modifierDefault = defaults and 0x20
    var buttonModifier: Modifier? = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.B(modifier)) 131072 else 65536)
    }
    var isSelected = selected
    // The body is skipped only when the masked dirty bits equal this one pattern and the composer
    // allows skipping; any parameter reported as changed breaks the pattern and the body runs.
    if ((dirty and 0x5b6db) == 74898 && composer.s()) {
        composer.E()
    } else {
        // Defaults are resolved only on the running path: an omitted selected becomes false and an
        // omitted modifier becomes the empty Modifier.
        if (selectedDefault != 0) {
            isSelected = false
        }
        val base = Modifier
        if (modifierDefault != 0) {
            buttonModifier = base
        }
        tw.a_4
        // Selected buttons get a tinted rounded background.
        val sizedModifier = yj2.l(buttonModifier, 32f).F(if (isSelected) s11.z(base, er.b(color, 0.15f), e92.b(8f)) else base)
        composer.n(1157296644)
        val clickChanged = composer.B(onClick)
        var click = composer.e0()
        if (clickChanged || click === Composer.Empty) {
            click = ActionButtonClick(onClick)
            composer.I0(click)
        }
        composer.U(false)
        @Suppress("UNCHECKED_CAST")
        val clickableModifier = ip.d(sizedModifier, enabled, click as () -> Unit, 6)
        val measurePolicy = q3.j(composer, 733328855, Alignment.Center, false, composer, -1323940314)
        val density = composer.p(LocalDensity) as Density
        val layoutDirection = composer.p(LocalLayoutDirection) as LayoutDirection
        val viewConfiguration = composer.p(LocalViewConfiguration) as ViewConfiguration
        val factory = tv.a.a_5
        val skippable = k41.a(clickableModifier)
        // The node setup repeats the row in PagerContent: check the applier, insert through the
        // factory or reuse the node, then apply measure policy, density and layout direction.
        if (composer.a_9 !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        composer.e()
        if (composer.g_3) {
            composer.J(factory)
        } else {
            composer.w()
        }
        composer.d_4 = false
        mb.M0(composer, measurePolicy, tv.a.a_8)
        mb.M0(composer, density, tv.a.a_7)
        mb.M0(composer, layoutDirection, tv.a.a_9)
        // For the icon call below, dirty is shifted left by 6 and masked with 0x1c00, moving the
        // color field from 0x70 into the fourth-parameter slot; 0x38 is or-ed in as a fixed value.
        ga.j(0, skippable, k3.d(composer, viewConfiguration, tv.a.a_10, composer), composer, 2058660585)
        // Disabled actions draw their icon with reduced alpha.
        qv0.b(
            ys1.a(action.iconRes, composer),
            null,
            androidx.compose.ui.graphics.a.b(yj2.l(base, 20f), 0.0f, 0.0f, if (enabled) 1.0f else 0.3f, null, false, 131067),
            color,
            composer,
            ((dirty shl 6) and 0x1c00) or 0x38,
            0
        )
        la.r(composer, false, true, false, false)
    }
    // The restart lambda takes the resolved isSelected and buttonModifier but the original changed
    // and defaults, so the same defaults bits are applied again when it runs.
    val scope = composer.X()
    if (scope != null) {
        scope.a_5 = ActionButtonRestart(action, color, enabled, isSelected, onClick, buttonModifier, changed, defaults)
    }
}

/**
 * Draws page/pageCount as text inside a clickable box, using the same dirty-field layout as
 * ActionButton.
 */
fun PageNumberLabel(
    page: Int,
    pageCount: Int,
    color: Long,
    enabled: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier?,
    parentComposer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composer = parentComposer.A(-1771141827)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.C(page)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.C(pageCount)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.H(color)) 256 else 128)
    }
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.z(enabled)) 2048 else 1024)
    }
    // An omitted onClick, bit 0x10 in defaults, resolves to NoOpClickAction.INSTANCE below, so the
    // clickable gets a lambda in that case.
    val clickDefault = defaults and 0x10
    var clickHandler: (() -> Unit)? = onClick
    if (clickDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.u(onClick)) 16384 else 8192)
    }
    val modifierDefault = defaults and 0x20
    var labelModifier: Modifier? = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.B(modifier)) 131072 else 65536)
    }
    var isEnabled = enabled
    if ((dirty and 0x5b6db) == 74898 && composer.s()) {
        composer.E()
    } else {
        // Unlike ActionButton's selected, an omitted enabled resolves to true, so the label is
        // clickable by default.
        if (enabledDefault != 0) {
            isEnabled = true
        }
        if (clickDefault != 0) {
            clickHandler = NoOpClickAction.INSTANCE
        }
        if (modifierDefault != 0) {
            labelModifier = Modifier
        }
        tw.a_4
        // The background comes from color regardless of isEnabled; only the clickable and the text
        // color react to the enabled flag.
        val backgroundModifier = s11.z(yj2.i(yj2.n(labelModifier, 50f), 28f), er.b(color, 0.1f), e92.b(6f))
        composer.n(1157296644)
        val clickChanged = composer.B(clickHandler)
        var click = composer.e0()
        if (clickChanged || click === Composer.Empty) {
            click = PageNumberLabelClick(clickHandler)
            composer.I0(click)
        }
        composer.U(false)
        @Suppress("UNCHECKED_CAST")
        val clickableModifier = ip.d(backgroundModifier, isEnabled, click as () -> Unit, 6)
        val measurePolicy = q3.j(composer, 733328855, Alignment.Center, false, composer, -1323940314)
        val density = composer.p(LocalDensity) as Density
        val layoutDirection = composer.p(LocalLayoutDirection) as LayoutDirection
        val viewConfiguration = composer.p(LocalViewConfiguration) as ViewConfiguration
        val factory = tv.a.a_5
        val skippable = k41.a(clickableModifier)
        if (composer.a_9 !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        composer.e()
        if (composer.g_3) {
            composer.J(factory)
        } else {
            composer.w()
        }
        composer.d_4 = false
        mb.M0(composer, measurePolicy, tv.a.a_8)
        mb.M0(composer, density, tv.a.a_7)
        mb.M0(composer, layoutDirection, tv.a.a_9)
        skippable.B(k3.d(composer, viewConfiguration, tv.a.a_10, composer), composer, 0)
        composer.n(2058660585)
        // The text is built from the two Ints, so page 3 and pageCount 12 give 3/12; a disabled
        // label passes er.b(color, 0.3f) instead of color.
        wy2.c(
            "$page/$pageCount", null, if (isEnabled) color else er.b(color, 0.3f), s11.c0(14), null, null, null, 0L, null, av2(3), 0L, 0,
            false, 0, null, null, composer, 3072, 0, 65010
        )
        la.r(composer, false, true, false, false)
    }
    // The restart lambda receives the resolved isEnabled and clickHandler, so after an omitted
    // enabled it carries true, while defaults still marks it as omitted.
    val scope = composer.X()
    if (scope != null) {
        scope.a_5 = PageNumberLabelRestart(page, pageCount, color, isEnabled, clickHandler, labelModifier, changed, defaults)
    }
}
