/*
 * Renders a picker dialog and its header row as hand-lowered Compose code that drives the Composer
 * directly. ColorPickerPanel emits nothing unless useWideLayout is true. Otherwise it turns the
 * current Configuration into a remembered ScreenConfig, maps that to a remembered PickerLayout of
 * sizes, and shows a dialog whose body is a dimmed scrim with a centred surface holding
 * ColorPanelContent. ColorHeader lays out a title and a close button in one row. Both functions
 * wrap their work in a restart group and register a block that calls them again with the same
 * arguments, so every group start must keep its matching end.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Applier
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration

fun ColorPickerPanel(
    useWideLayout: Boolean,
    currentTab: ColorPickerTab,
    favoriteColorCount: Int,
    selectedIndex: Int?,
    favoriteColors: List<Int>,
    onTabSwitch: (ColorPickerTab) -> Unit,
    onColorChange: (Int) -> Unit,
    onFavoriteColorClick: (Int) -> Unit,
    onFavoriteColorLongClick: (Int) -> Unit,
    onAddFavorite: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    composer: Composer,
    changed: Int,
    changedFlags: Int
) {
    Checks.checkNotNull(currentTab, "currentTab")
    Checks.checkNotNull(favoriteColors, "favoriteColors")
    Checks.checkNotNull(onTabSwitch, "onTabSwitch")
    Checks.checkNotNull(onColorChange, "onColorChange")
    Checks.checkNotNull(onFavoriteColorClick, "onFavoriteColorClick")
    Checks.checkNotNull(onFavoriteColorLongClick, "onFavoriteColorLongClick")
    Checks.checkNotNull(onAddFavorite, "onAddFavorite")
    Checks.checkNotNull(onConfirm, "onConfirm")
    Checks.checkNotNull(onCancel, "onCancel")
    // The key passed here must stay fixed, and the scope returned by endRestartGroup is what the
    // runtime uses to recompose this call later.
    val composerImpl = composer.startRestartGroup(1291252228)
    // On the narrow path the restart group is closed straight away, so the panel emits nothing but
    // can still recompose when its arguments change.
    if (!useWideLayout) {
        val scope = composerImpl.endRestartGroup()
        // Setting bit 1 in changed with `changed or 1` asks for a forced re-run; the two flag
        // words are passed through updateChangedFlags before reuse.
        scope?.block = { c: Composer, _: Int ->
            ColorPickerPanel(useWideLayout, currentTab, favoriteColorCount, selectedIndex, favoriteColors,
                onTabSwitch, onColorChange, onFavoriteColorClick, onFavoriteColorLongClick, onAddFavorite,
                onConfirm, onCancel, c, ComposeHelpers.updateChangedFlags(changed or 1),
                ComposeHelpers.updateChangedFlags(changedFlags))
        }
        return
    }
    // Reading LocalConfiguration makes this call recompose whenever the screen size or orientation
    // changes.
    val configuration = composerImpl.consume(LocalConfiguration)
    composerImpl.startReplaceableGroup(1157296644)
    val changedConfig = composerImpl.changed(configuration)
    var screenConfig = composerImpl.rememberedValue()
    val empty = Composer.Companion.Empty
    // This is the remember pattern: the value is rebuilt only when the configuration changed or
    // nothing is cached yet (the Empty sentinel).
    if (changedConfig || screenConfig == empty) {
        Checks.checkNotNull(configuration, "configuration")
        // The shorter side decides: a 411x891 dp screen has min 411, so it is not a tablet, while
        // an 800x1280 dp screen has min 800 and counts as one.
        val isTablet = Math.min(configuration.screenWidthDp, configuration.screenHeightDp) >= 600
        val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val screenWidthDp = configuration.screenWidthDp
        val screenHeightDp = configuration.screenHeightDp
        screenConfig = ScreenConfig(screenWidthDp, screenHeightDp, isTablet, isLandscape)
        composerImpl.updateRememberedValue(screenConfig)
    }
    // This closes the replaceable group opened just above; an unbalanced start or end corrupts the
    // slot table.
    composerImpl.end(false)
    val config = screenConfig as ScreenConfig
    composerImpl.startReplaceableGroup(1157296644)
    val changedScreen = composerImpl.changed(config)
    var layoutValues = composerImpl.rememberedValue()
    // The second remember is keyed on config, so the sizes are recomputed only when the derived
    // screen data changes.
    if (changedScreen || layoutValues == empty) {
        Checks.checkNotNull(config, "config")
        val isTablet = config.isTablet
        val isLandscape = config.isLandscape
        // For a landscape tablet at 1280x800 dp, widthDp 1280 exceeds 840, so this branch applies:
        // max width 720 and 18 sp text.
        if (isLandscape && isTablet && config.widthDp > 840) {
            val textSize = ComposeHelpers.sp(18)
            layoutValues = PickerLayout(720f, 48f, 40f, 52f, textSize, 20f, 24f)
        } else if (isLandscape && isTablet) {
            val textSize = ComposeHelpers.sp(16)
            // maxWidth is NaN in every branch but the first, and it is read only when isWideTablet
            // holds, which is the first branch's condition.
            layoutValues = PickerLayout(Float.NaN, 44f, 38f, 48f, textSize, 16f, 20f)
        } else if (isLandscape && !isTablet) {
            val textSize = ComposeHelpers.sp(15)
            layoutValues = PickerLayout(Float.NaN, 40f, 36f, 44f, textSize, 16f, 20f)
        } else if (!isLandscape && isTablet) {
            val sharedSize = 32f
            val textSize = ComposeHelpers.sp(13)
            layoutValues = PickerLayout(Float.NaN, sharedSize, sharedSize, 38f, textSize, 12f, 14f)
        } else {
            val sharedSize = 36f
            val largerSize = 42f
            val textSize = ComposeHelpers.sp(14)
            layoutValues = PickerLayout(Float.NaN, sharedSize, sharedSize, largerSize, textSize, 16f, 18f)
        }
        composerImpl.updateRememberedValue(layoutValues)
    }
    composerImpl.end(false)
    val layout = layoutValues as PickerLayout
    // This repeats the first layout branch's test, so widthAtMost below always receives 720 rather
    // than NaN.
    val isWideTablet = config.isLandscape && config.isTablet && config.widthDp > 840
    val panelBody = ComposableLambdas.composableLambda(composerImpl, 1096820379, { panelComposer: Composer, flags: Int ->
        if (flags and 0xb == 2 && panelComposer.skipping) {
            panelComposer.skipToGroupEnd()
        } else {
            val companion = Modifier.Companion
            // A full-screen scrim at half alpha calls onCancel when tapped, so a tap outside the
            // panel dismisses it.
            val scrimModifier = ClickModifiers.clickable(
                ComposeHelpers.background(companion.fillMaxSize(), ColorValues.withAlpha(ColorValues.scrim, 0.5f)),
                false,
                onCancel,
                7
            )
            val contentAlignment = Alignments.Companion.center
            panelComposer.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayout.boxMeasurePolicy(contentAlignment, false, panelComposer)
            panelComposer.startReplaceableGroup(-1323940314)
            val density = panelComposer.consume(CompositionLocals.localDensity)
            val layoutDirection = panelComposer.consume(CompositionLocals.localLayoutDirection)
            val viewConfiguration = panelComposer.consume(CompositionLocals.localViewConfiguration)
            val factory = UiNodes.Companion.constructor
            val materializer = LayoutMaterializer.materializerOf(scrimModifier)
            if (panelComposer.applier !is Applier<*>) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            panelComposer.startReusableNode()
            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused and its properties are updated.
            if (panelComposer.inserting) {
                panelComposer.createNode(factory)
            } else {
                panelComposer.useNode()
            }
            panelComposer.disableReusing()
            UiSupport.updateNode(panelComposer, measurePolicy, UiNodes.Companion.setMeasurePolicy)
            UiSupport.updateNode(panelComposer, density, UiNodes.Companion.setDensity)
            UiSupport.updateNode(panelComposer, layoutDirection, UiNodes.Companion.setLayoutDirection)
            // The materialized scrim modifier is applied, and group 2058660585 is opened for the
            // box's children; endBox closes it after the surface.
            LayoutSteps.emitContent(
                0,
                materializer,
                LayoutOps.skippableUpdater(panelComposer, viewConfiguration, UiNodes.Companion.setViewConfiguration, panelComposer),
                panelComposer,
                2058660585
            )
            // On wide tablets the panel is capped at layout.maxWidth; everywhere else it spans the
            // full width.
            val sizeModifier = if (isWideTablet) {
                companion.widthAtMost(layout.maxWidth)
            } else {
                companion.fillMaxWidth()
            }
            Checks.checkNotNull(sizeModifier, "other")
            // The panel gets a no-op click handler, so taps on it are handled here instead of by
            // the scrim's onCancel. Its height is 90% of the space on tablets and 85% otherwise.
            val panelModifier = ClickModifiers.clickable(
                sizeModifier.fillMaxHeight(if (config.isTablet) 0.9f else 0.85f),
                false,
                {},
                6
            )
            val corner = 16f
            // The surface takes the theme's surface colour and hosts ColorPanelContent, which
            // receives every callback along with the computed layout and config.
            Surfaces.surface(
                panelModifier,
                Shapes.rounded(corner, corner, 0.0f, 12),
                panelComposer.consume(ThemeLocals.localColors).surfaceColor(),
                0L,
                0.0f,
                0.0f,
                null,
                ComposableLambdas.composableLambda(
                    panelComposer,
                    1297266172,
                    ColorPanelContent(onCancel, changedFlags, selectedIndex, favoriteColorCount, changed, config,
                        currentTab, favoriteColors, layout, onTabSwitch, onColorChange, onFavoriteColorClick,
                        onFavoriteColorLongClick, onAddFavorite, onConfirm)
                ),
                panelComposer,
                12582912,
                120
            )
            GroupOps.endBox(panelComposer)
        }
    })
    // The dialog's dismiss request also goes to onCancel, and its content is the scrim-and-panel
    // lambda built above.
    Dialogs.dialog(onCancel, DialogOptions(false, 23), panelBody, composerImpl, changedFlags shr 3 and 0xe or 0x1b0, 0)
    val scope = composerImpl.endRestartGroup()
    scope?.block = { c: Composer, _: Int ->
        ColorPickerPanel(useWideLayout, currentTab, favoriteColorCount, selectedIndex, favoriteColors,
            onTabSwitch, onColorChange, onFavoriteColorClick, onFavoriteColorLongClick, onAddFavorite,
            onConfirm, onCancel, c, ComposeHelpers.updateChangedFlags(changed or 1),
            ComposeHelpers.updateChangedFlags(changedFlags))
    }
}

fun ColorHeader(onCancel: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, changedFlags: Int) {
    val composerImpl = composer.startRestartGroup(1047156638)
    var changed2: Int
    // Bit 1 of changedFlags makes onCancel count as settled. Otherwise, when the caller gave no
    // stability bits, the lambda instance is compared: 4 if it changed, 2 if it is the same.
    if (changedFlags and 1 != 0) {
        changed2 = changed or 6
    } else if (changed and 0xe == 0) {
        changed2 = (if (composerImpl.changedInstance(onCancel)) 4 else 2) or changed
    } else {
        changed2 = changed
    }
    // Bit 2 of changedFlags means modifier was omitted; in that case it is treated as settled and
    // later replaced with the plain Modifier.
    val modifierFlag = changedFlags and 2
    var modifier2 = modifier
    if (modifierFlag != 0) {
        changed2 = changed2 or 0x30
    } else if (changed and 0x70 == 0) {
        changed2 = changed2 or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    // Worked case: the same onCancel instance (2) plus an unchanged modifier (16) gives 18, so the
    // row is skipped entirely.
    if (changed2 and 0x5b == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (modifierFlag != 0) {
            modifier2 = Modifier.Companion
        }
        val fillModifier = modifier2.fillMaxWidth()
        // SpaceBetween puts the title at the start and the close button at the end of the
        // full-width row.
        val arrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween
        val verticalAlignment = Alignments.Companion.centerVertically
        composerImpl.startReplaceableGroup(693286680)
        val measurePolicy = RowLayout.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val density = composerImpl.consume(CompositionLocals.localDensity)
        val layoutDirection = composerImpl.consume(CompositionLocals.localLayoutDirection)
        val viewConfiguration = composerImpl.consume(CompositionLocals.localViewConfiguration)
        val factory = UiNodes.Companion.constructor
        val materializer = LayoutMaterializer.materializerOf(fillModifier)
        if (composerImpl.applier !is Applier<*>) {
            ComposeHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        composerImpl.reusing = false
        UiSupport.updateNode(composerImpl, measurePolicy, UiNodes.Companion.setMeasurePolicy)
        UiSupport.updateNode(composerImpl, density, UiNodes.Companion.setDensity)
        UiSupport.updateNode(composerImpl, layoutDirection, UiNodes.Companion.setLayoutDirection)
        materializer.invoke(
            LayoutSteps.viewConfigurationUpdater(composerImpl, viewConfiguration, UiNodes.Companion.setViewConfiguration, composerImpl),
            composerImpl,
            0
        )
        composerImpl.startReplaceableGroup(2058660585)
        TextLabels.text("\u989c\u8272", null, 0L, ComposeHelpers.sp(18), null, FontWeights.heading, null, 0L, null, null,
            0L, 0, false, 0, null, null, composerImpl, 199686, 0, 65494)
        // The onCancel bits from changed2 are passed on, so the button can also skip when the
        // callback is unchanged.
        IconButtons.iconButton(onCancel, null, false, null, null, PanelContents.closeIcon, composerImpl,
            changed2 and 0xe or 0x30000, 30)
        LayoutOps.endLayout(composerImpl, false, true, false, false)
    }
    // The restart block uses modifier2, so a defaulted modifier stays the plain Modifier on
    // recomposition.
    composerImpl.endRestartGroup()?.block = { c: Composer, _: Int ->
        ColorHeader(onCancel, modifier2, c, ComposeHelpers.updateChangedFlags(changed or 1), changedFlags)
    }
}
