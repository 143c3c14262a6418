/*
 * Builds a colour picker screen out of Compose layout nodes. ColorPickerContent splits the screen
 * into two halves. One half has a tab bar over a grid, spectrum or slider picker. The other half
 * is a scrolling column with a confirm/cancel bar, favourite colours and an alpha slider.
 * ValueSlider, FavoriteColorsRow and ConfirmCancelBar each wrap their content in a Surface with
 * 8-rounded corners, and ValueSlider and ConfirmCancelBar fold per-parameter change flags into a
 * dirty mask so they can skip when nothing changed. The four public functions open a restart group
 * and register a block that reruns them with the same arguments, and callers hand each child the
 * slice of their own flags that belongs to the forwarded arguments, shifted into the child's slot
 * positions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.material3.Typography

public fun ValueSlider(
    value: Float, color: Long, onValueChange: (Float) -> Unit, trackColor: Long, modifier: Modifier?,
    composer: Composer,
    changed: Int, defaultsFlags: Int
) {
    // Change flags for each parameter: defaulted, unchanged or compared against the last composition
    var dirty = changed
    // Each parameter owns three bits starting at bit 1: value uses mask 14, color 112,
    // onValueChange 896, trackColor 7168 and modifier 57344. The composer is asked only when the
    // caller left a slot at 0.
    val composer = composer.startRestartGroup(-1151534331)
    // A defaulted parameter gets both low bits of its slot (6 here, then 48, 384, 3072 and 24576
    // below), and it passes the skip test as if it were unchanged.
    if ((defaultsFlags and 1) != 0)
        dirty = changed or 6
    else if ((changed and 14) == 0)
        // The composer compares value with the previous composition: 4 means it differs, 2 means
        // it is equal.
        dirty = (if (composer.changedFloat(value)) 4 else 2) or changed
    if ((defaultsFlags and 2) != 0)
        dirty = dirty or 48
    else if ((changed and 112) == 0)
        dirty = dirty or (if (composer.changedLong(color)) 32 else 16)
    if ((defaultsFlags and 4) != 0)
        dirty = dirty or 384
    else if ((changed and 896) == 0)
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 256 else 128)
    if ((defaultsFlags and 8) != 0)
        dirty = dirty or 3072
    else if ((changed and 7168) == 0)
        dirty = dirty or (if (composer.changedLong(trackColor)) 2048 else 1024)

    // Bit 16 of defaultsFlags means the caller omitted modifier, and surfaceModifier is replaced
    // by Modifier.Companion only inside the composing branch.
    val modifierDefault: Int = defaultsFlags and 16
    var surfaceModifier = modifier
    if (modifierDefault != 0)
        dirty = dirty or 24576
    else if ((57344 and changed) == 0)
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)

    // 9362 is 2+16+128+1024+8192, the equal code of all five slots. 46811 keeps the bits that tell
    // equal from changed, plus the low bit. Example: a changed value (4) is masked out, giving
    // 9360, so the body runs. All equal or defaulted gives 9362, and the body is skipped if the
    // composer allows it.
    if ((46811 and dirty) != 9362 || !composer.isSkipping()) {
        if (modifierDefault != 0) {
            surfaceModifier = Modifier.Companion
        }

        // Each Surface in this file uses this 8-unit rounded shape and a colour derived from the
        // current LocalContentColor.
        val shape = ShapeKt.RoundedCornerShape(8f)
        val surfaceColor = composer.consume(CompositionLocals.LocalContentColor).containerColor()
        // Copied into a val so the content lambda captures the flags as they were in this
        // composition.
        val contentDirty = dirty

        // Surface's first slot gets the modifier flags: bits 13-15 of dirty shifted right by 12
        // land in bits 1-3, so 16384 (modifier changed) becomes 4.
        Surfaces.Surface(
            surfaceModifier,
            shape,
            surfaceColor,
            0L,
            2,
            0.0f,
            null,
            ComposableLambdas.composableLambda(composer, 1259196554, { composer2: Composer, changed2: Int ->
                ValueSliderContent(
                    value,
                    color,
                    onValueChange,
                    trackColor,
                    contentDirty,
                    composer2,
                    changed2
                )
            }),
            composer,
            ((dirty shr 12) and 14) or 0xc06000,
            104
        )
    } else {
        // Nothing changed, so the nodes already in this group are kept as they are.
        composer.skipToGroupEnd()
    }

    // Registers how this function is recomposed with the same arguments
    val endRestartGroup = composer.endRestartGroup()
    // A returned scope gets a block that reruns ValueSlider. changed or 1 sets the low bit that
    // the skip mask above includes, and the modifier already resolved in this pass is handed
    // along.
    if (endRestartGroup != null) {
        val restartModifier = surfaceModifier
        endRestartGroup.block = { composer2: Composer, _: Int ->
            ValueSlider(
                value,
                color,
                onValueChange,
                trackColor,
                restartModifier,
                composer2,
                ComposeUtils.updateChangedFlags(changed or 1),
                defaultsFlags
            )
        }
    }
}

/**
 * Content of ValueSlider's Surface: pads by 12 and passes the four slider arguments to
 * ColorSliderItem. dirty is ValueSlider's mask, and its first four slots line up with
 * ColorSliderItem's parameters, so they are forwarded bit for bit. changed holds the lambda's own
 * flags.
 */
private fun ValueSliderContent(
    value: Float,
    color: Long,
    onValueChange: (Float) -> Unit,
    trackColor: Long,
    dirty: Int,
    composer: Composer,
    changed: Int
) {
    // 11 keeps the low bit and the two bits of the lambda's slot. A result of exactly 2 lets the
    // content be skipped when the composer allows it.
    if ((changed and 11) != 2 || !composer.isSkipping()) {
        val contentModifier = ComposeUtils.padding(Modifier.Companion, 12f)
        // 24576 fills the fifth slot, contentModifier, with both low bits, the same pattern used
        // for a defaulted argument, because the modifier is built here from constants.
        ColorSliders.ColorSliderItem(
            value,
            color,
            onValueChange,
            trackColor,
            contentModifier,
            composer,
            (dirty and 14) or 24576 or (dirty and 112) or (dirty and 896) or (dirty and 7168),
            0
        )
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Shows the favourite colours in a padded column inside a Surface. It computes no dirty mask of
 * its own, and only the content lambda tests its flags before composing. Bit 32 of defaults
 * replaces an omitted modifier with Modifier.Companion.
 */
public fun FavoriteColorsRow(
    colors: List<Int>, selected: Int,
    onColorClick: (Int) -> Unit,
    onColorLongClick: (Int) -> Unit,
    onAdd: Function0<Unit>, modifier: Modifier?, composer: Composer,

    changed: Int, defaults: Int
) {
    val composer2 = composer.startRestartGroup(1851739334)
    val surface: Modifier?
    if ((defaults and 32) != 0) {
        surface = Modifier.Companion
    } else {
        surface = modifier
    }
    val surfaceColor = composer2.consume(CompositionLocals.LocalContentColor).containerColor()
    val content = ComposableLambdas.composableLambda(composer2, -23969247, { composer3: Composer, changed2: Int ->
        if ((changed2 and 11) == 2 && composer3.isSkipping()) {
            composer3.skipToGroupEnd()
        } else {
            val companion = Modifier.Companion
            val columnModifier = ComposeUtils.padding(companion, 12f)
            // The column's groups and node opened here stay open while the grid is composed, and
            // endLayout closes them afterwards.
            composer3.startReplaceableGroup(-483455358)
            val measurePolicy = Columns.columnMeasurePolicy(Arrangement.top, Alignment.Companion.start, composer3)
            composer3.startReplaceableGroup(-1323940314)
            val density = composer3.consume(UiLocals.LocalDensity)
            val layoutDirection = composer3.consume(UiLocals.LocalLayoutDirection)
            val viewConfiguration = composer3.consume(UiLocals.LocalViewConfiguration)
            val factory = ComposeUiNode.Companion.nodeFactory
            val columnContent = Layouts.materializerOf(columnModifier)
            // A layout node can only be emitted while the current applier is an Applier. Otherwise
            // invalidApplier is called and composition ends with an exception.
            if (composer3.currentApplier() !is Applier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composer3.startReusableNode()
            // The first composition creates a node from the factory, and later compositions move
            // onto the node already in the tree.
            if (composer3.isInserting()) {
                composer3.createNode(factory)
            } else {
                composer3.useNode()
            }
            composer3.disableReusing()
            // Measure policy, density and layout direction are written onto the node before the
            // column's modifier content is composed.
            Updaters.set(composer3, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy)
            Updaters.set(composer3, density, ComposeUiNode.Companion.setDensity)
            Updaters.set(composer3, layoutDirection, ComposeUiNode.Companion.setLayoutDirection)
            NodeHelpers.composeContent(
                0,
                columnContent,
                LayoutHelpers.updateViewConfiguration(
                    composer3,
                    viewConfiguration,
                    ComposeUiNode.Companion.setViewConfiguration,
                    composer3
                ),
                composer3,
                2058660585
            )
            // The title, 常用颜色, is FavoriteColorsSection's, which the grid shows.
            val gridModifier = SizeModifiers.fillMaxWidth(companion)
            // The grid's slots 1-4 (selected and the three callbacks) are forwarded with the same
            // masks 112, 896, 7168 and 57344. 0x30000 fills slot 5, gridModifier, with both low
            // bits.
            FavoriteColorGrids.FavoriteColorGrid(
                colors, selected, onColorClick, onColorLongClick, onAdd, gridModifier, composer3,
                (changed and 112) or 0x30008 or (changed and 896) or (changed and 7168) or (changed and 57344),
                0
            )
            // Balances the group and node starts made for the column above.
            GroupHelpers.endLayout(composer3)
        }
    })

    // Surface's first slot gets this function's sixth slot, the modifier, from bits 16-18 shifted
    // right by 15.
    Surfaces.Surface(
        surface,

        ShapeKt.RoundedCornerShape(8f),
        surfaceColor,
        0L,
        2,
        0.0f,
        null,

        content,
        composer2,
        ((changed shr 15) and 14) or 0xc06000,
        104
    )
    // surface holds the resolved modifier, and defaults is passed on unchanged, so bit 32 still
    // substitutes Modifier.Companion on restart.
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = { composer3: Composer, _: Int ->
            FavoriteColorsRow(
                colors,
                selected,
                onColorClick,
                onColorLongClick,
                onAdd,
                surface,
                composer3,
                ComposeUtils.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}

/**
 * currentTab decides which picker fills the box under the tab bar, and every picker reports
 * colours through onColorChange as ARGB ints. Parameters 0-9 use changed and parameters 10-14 use
 * changed1, three bits per slot from bit 1. So modifier sits in bits 13-15 of changed1 and in bit
 * 14 (16384) of defaults.
 */
@Suppress("UNCHECKED_CAST")
public fun ColorPickerContent(
    currentTab: ColorPickerTab, color: Long,
    selected: Int?,

    colorArgb: Int,
    favoriteColors: List<Int>,

    sizes: ColorPickerSizes,

    config: ColorPickerConfig,

    onTabSwitch: (ColorPickerTab) -> Unit,
    onColorChange: (Int) -> Unit,
    onFavoriteColorClick: (Int) -> Unit,
    onFavoriteColorLongClick: (Int) -> Unit,
    onAddFavorite: Function0<Unit>,
    onConfirm: Function0<Unit>,
    onCancel: Function0<Unit>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int, changed1: Int, defaults: Int
) {
    val composer = composer.startRestartGroup(-1171133410)
    val companion = Modifier.Companion
    var surface: Modifier?
    if ((defaults and 16384) != 0) {
        surface = companion
    } else {
        surface = modifier
    }

    // Outer row: picker column on the left, controls column on the right. A compact (phone) screen
    // stacks them instead: the controls don't fit beside the picker in half its width.
    composer.startReplaceableGroup(693286680)
    val rowPolicy = if (config.isCompact) Columns.columnMeasurePolicy(Arrangement.top, Alignment.Companion.start, composer)
        else Rows.rowMeasurePolicy(Arrangement.start, Alignment.Companion.top, composer)
    composer.startReplaceableGroup(-1323940314)
    val localDensity = UiLocals.LocalDensity
    val density = composer.consume(localDensity)
    val localLayoutDirection = UiLocals.LocalLayoutDirection
    val layoutDirection = composer.consume(localLayoutDirection)
    val localViewConfiguration = UiLocals.LocalViewConfiguration
    val viewConfiguration = composer.consume(localViewConfiguration)
    val factory = ComposeUiNode.Companion.nodeFactory
    // The caller's modifier goes on the outer node, so constraints given to ColorPickerContent
    // apply to both halves together.
    val rowContent = Layouts.materializerOf(surface)
    val rowFlags = (((((((changed1 shr 12) and 0xe) shl 3) and 0x70) shl 9) and 0x1c00) or 6)
    // The applier is read once and checked before each of the four layout nodes emitted here: the
    // outer row, the left column, the box and the right column. factory, the setters and the
    // locals are reused the same way.
    val applier = composer.applier
    if (applier !is Applier) {
        ComposeUtils.invalidApplier()
        throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    composer.reusing = false
    val setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy
    Updaters.set(composer, rowPolicy, setMeasurePolicy)
    val setDensity = ComposeUiNode.Companion.setDensity
    Updaters.set(composer, density, setDensity)
    val setLayoutDirection = ComposeUiNode.Companion.setLayoutDirection
    Updaters.set(composer, layoutDirection, setLayoutDirection)
    val setViewConfiguration = ComposeUiNode.Companion.setViewConfiguration
    rowContent.invoke(
        NodeHelpers.updateViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer),
        composer,
        (rowFlags shr 3) and 0x70
    )
    composer.startReplaceableGroup(2058660585)

    // Both halves take weight 0.5 and the full height, so in the row layout they split the width
    // evenly.
    val leftModifier = SizeModifiers.fillMaxHeight(LayoutHelpers.weight(0.5f), 1.0f)
    composer.startReplaceableGroup(-483455358)
    val top = Arrangement.top
    val start = Alignment.Companion.start
    val leftPolicy = Columns.columnMeasurePolicy(top, start, composer)
    composer.startReplaceableGroup(-1323940314)
    val leftDensity = composer.consume(localDensity)
    val leftLayoutDirection = composer.consume(localLayoutDirection)
    val leftViewConfiguration = composer.consume(localViewConfiguration)
    val leftContent = Layouts.materializerOf(leftModifier)
    if (applier !is Applier) {
        ComposeUtils.invalidApplier()
        throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    composer.reusing = false
    ColumnHelpers.composeContent(
        0,
        leftContent,
        NodeHelpers.updateAll(
            composer, leftPolicy, setMeasurePolicy, composer, leftDensity, setDensity, composer,
            leftLayoutDirection, setLayoutDirection, composer, leftViewConfiguration, setViewConfiguration, composer
        ),
        composer,
        2058660585
    )
    // Shifting right by 18 brings slots 7 and 8 (onTabSwitch, onColorChange) down to bits 4-9.
    // TabBar takes currentTab from slot 0 and onTabSwitch from bits 22-24, which become bits 4-6
    // (mask 0x70).
    val changedHigh = changed shr 18
    ColorPickerTabs.TabBar(currentTab, onTabSwitch, null, composer, (changedHigh and 0x70) or (changed and 0xe), 4)

    // The box takes the height the tab bar leaves in the left column and holds exactly one picker.
    val boxModifier = SizeModifiers.fillMaxWidth(ColumnScopeHelpers.weightFill(companion))
    composer.startReplaceableGroup(733328855)
    val boxPolicy = Boxes.rememberBoxMeasurePolicy(Alignment.Companion.topStart, false, composer)
    composer.startReplaceableGroup(-1323940314)
    val boxDensity = composer.consume(localDensity)
    val boxLayoutDirection = composer.consume(localLayoutDirection)
    val boxViewConfiguration = composer.consume(localViewConfiguration)
    val boxContent = Layouts.materializerOf(boxModifier)
    if (applier !is Applier) {
        ComposeUtils.invalidApplier()
        throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    composer.reusing = false
    BoxHelpers.composeContent(
        0,
        boxContent,
        NodeHelpers.updateAll(
            composer, boxPolicy, setMeasurePolicy, composer, boxDensity, setDensity, composer,
            boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration, setViewConfiguration, composer
        ),
        composer,
        2058660585,
        -962668200
    )
    // selected wins when present, and otherwise the current colorArgb is highlighted.
    // onColorChange's slot, bits 25-27, shifted right by 18 fills the grid's third slot (0x380).
    if (currentTab == ColorPickerTab.GRID) {
        ColorGrids.ColorGrid(
            sizes.grid,
            selected ?: colorArgb,
            onColorChange,
            SizeModifiers.fillMaxSize(companion),
            composer,
            (changedHigh and 0x380) or 0xc00,
            0
        )
    }
    // Each tab branch sits in its own replaceable group, so switching tabs swaps that group's
    // content without moving the others. Every start must meet its matching end.
    composer.end(false)
    composer.startReplaceableGroup(-962667812)
    val empty = Composer.Companion.Empty
    if (currentTab == ColorPickerTab.SPECTRUM) {
        // Remembered callback, recreated only when onColorChange changes
        composer.startReplaceableGroup(1157296644)
        val invalid = composer.changed(onColorChange)
        var onSpectrumChange = composer.rememberedValue()
        // The lambda is rebuilt when onColorChange is a new instance, or on first composition when
        // rememberedValue returns the Empty sentinel. Otherwise SpectrumPicker gets the same
        // stored callback.
        if (invalid || onSpectrumChange === empty) {
            // The picked Color is turned into an ARGB int from its packed value before it is
            // reported.
            onSpectrumChange = { picked: Color ->
                onColorChange(ColorConversions.toArgb(picked.value))
            }
            composer.updateRememberedValue(onSpectrumChange)
        }
        composer.end(false)
        // color's flags, bits 4-6, shifted right by 3 become SpectrumPicker's first slot.
        SpectrumPickers.SpectrumPicker(
            color,
            onSpectrumChange as (Color) -> Unit,
            SizeModifiers.fillMaxSize(companion),
            composer,
            ((changed shr 3) and 0xe) or 0x180,
            0
        )
    }
    composer.end(false)
    composer.startReplaceableGroup(-108765932)
    // The slider tab remembers its callback the same way as the spectrum tab.
    if (currentTab == ColorPickerTab.SLIDER) {
        composer.startReplaceableGroup(1157296644)
        val invalid = composer.changed(onColorChange)
        var onSliderChange = composer.rememberedValue()
        if (invalid || onSliderChange === empty) {
            onSliderChange = { picked: Color ->
                onColorChange(ColorConversions.toArgb(picked.value))
            }
            composer.updateRememberedValue(onSliderChange)
        }
        composer.end(false)
        // config's slot, bits 19-21 of changed, shifted right by 6 lands in 0xe000, the fifth
        // slot, which is where config is passed. The picker scrolls vertically inside the box.
        SliderPickers.SliderPicker(
            color,
            onSliderChange as (Color) -> Unit,
            sizes.slider,
            sizes.track,
            config,
            Scrolls.verticalScroll(SizeModifiers.fillMaxSize(companion), Scrolls.rememberScrollState(composer)),
            composer,
            ((changed shr 3) and 0xe) or ((changed shr 6) and 0xe000),
            0
        )
    }
    LayoutHelpers.endGroups(composer, false, false, true, false)
    LayoutHelpers.endGroups(composer, false, false, true, false)
    composer.end(false)

    // The right half uses the same weight and height as the left, with its own remembered scroll
    // state, so the bar, favourites and alpha slider scroll apart from the pickers.
    val rightScrolled = Scrolls.verticalScroll(
        SizeModifiers.fillMaxHeight(LayoutHelpers.weight(0.5f), 1.0f),
        Scrolls.rememberScrollState(composer)
    )
    val spacing = 8f
    val rightModifier = ComposeUtils.paddingWithDefaults(rightScrolled, 12f, 0.0f, spacing, 0.0f, 10)
    composer.startReplaceableGroup(-483455358)
    val rightPolicy = Columns.columnMeasurePolicy(top, start, composer)
    composer.startReplaceableGroup(-1323940314)
    val rightDensity = composer.consume(localDensity)
    val rightLayoutDirection = composer.consume(localLayoutDirection)
    val rightViewConfiguration = composer.consume(localViewConfiguration)
    val rightContent = Layouts.materializerOf(rightModifier)
    if (applier !is Applier) {
        ComposeUtils.invalidApplier()
        throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    composer.reusing = false
    rightContent.invoke(
        NodeHelpers.updateAll(
            composer, rightPolicy, setMeasurePolicy, composer, rightDensity, setDensity, composer,
            rightLayoutDirection, setLayoutDirection, composer, rightViewConfiguration, setViewConfiguration, composer
        ),
        composer,
        0
    )
    composer.startReplaceableGroup(2058660585)
    val barModifier = SizeModifiers.fillMaxWidth(companion)
    val changed1Shifted = changed1 shr 3
    // color comes from slot 1 of changed, shifted right by 3. onConfirm and onCancel come from
    // slots 2 and 3 of changed1, shifted right by 3 into 0x70 and 0x380. 0xc00 fills barModifier's
    // slot.
    ConfirmCancelBar(
        color, onConfirm, onCancel, barModifier, composer,
        ((changed shr 3) and 0xe) or 0xc00 or (changed1Shifted and 0x70) or (changed1Shifted and 0x380), 0
    )
    ComposeUtils.Spacer(SizeModifiers.height(companion, spacing), composer, 6)
    // Favourites highlight the same value as the grid: selected, or else colorArgb.
    val favoriteSelected = selected ?: colorArgb
    val rowModifier = SizeModifiers.fillMaxWidth(companion)
    val changed1Moved = changed1 shl 9
    // Shifting changed1 left by 9 moves onFavoriteColorLongClick and onAddFavorite from slots 0
    // and 1 into the row's slots 3 and 4 (0x1c00, 0xe000). onFavoriteColorClick comes from slot 9
    // of changed, shifted right by 21 into slot 2 (0x380).
    FavoriteColorsRow(
        favoriteColors, favoriteSelected, onFavoriteColorClick, onFavoriteColorLongClick, onAddFavorite,
        rowModifier, composer,
        ((changed shr 21) and 0x380) or 0x30008 or (changed1Moved and 0x1c00) or (changed1Moved and 0xe000), 0
    )
    ComposeUtils.Spacer(SizeModifiers.height(companion, spacing), composer, 6)

    // The slider shows color's alpha over an opaque copy of the same colour, and reports a new
    // alpha as the full colour with only the alpha replaced.
    val alpha = Color.alpha(color)
    val opaqueColor = Color.copy(color, 1.0f)
    val colorKey = ColorValue(color)
    // Remembered alpha callback, recreated when onColorChange or the color changes
    composer.startReplaceableGroup(511388516)
    // Two keys are used, so a new onColorChange or a new colour rebuilds the lambda. Without the
    // colour key, dragging after picking another colour would copy alpha onto the old colour.
    // Example: red at alpha 1 with the slider moved to 0.5 sends Color.copy(red, 0.5) as an ARGB
    // int.
    val invalid = composer.changed(onColorChange)
    val invalidAll = composer.changed(colorKey) or invalid
    var onAlphaChange = composer.rememberedValue()
    if (invalidAll || onAlphaChange === empty) {
        onAlphaChange = { newAlpha: Float ->
            onColorChange(ColorConversions.toArgb(Color.copy(color, newAlpha)))
        }
        composer.updateRememberedValue(onAlphaChange)
    }
    composer.end(false)
    // 24576 fills the modifier slot with both low bits. The other slots are 0, so ValueSlider asks
    // the composer about each of them itself.
    ValueSlider(
        alpha,
        opaqueColor,
        onAlphaChange as (Float) -> Unit,
        sizes.track,
        SizeModifiers.fillMaxWidth(companion),
        composer,
        24576,
        0
    )
    LayoutHelpers.endGroups(composer, false, true, false, false)
    LayoutHelpers.endGroups(composer, false, true, false, false)
    // The restart block passes both flag words back, setting the low bit only in changed.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        val restartModifier = surface
        endRestartGroup.block = { composer2: Composer, _: Int ->
            ColorPickerContent(
                currentTab,
                color,
                selected,
                colorArgb,

                favoriteColors,
                sizes,
                config,
                onTabSwitch,
                onColorChange,
                onFavoriteColorClick,
                onFavoriteColorLongClick,
                onAddFavorite,
                onConfirm,
                onCancel,
                restartModifier,
                composer2,
                ComposeUtils.updateChangedFlags(changed or 1),
                ComposeUtils.updateChangedFlags(changed1),
                defaults
            )
        }
    }
}

/**
 * Shows a 60×48 swatch of color, then Cancel and Confirm buttons 80 wide each, pushed to the right
 * edge by a weighted spacer. Flags work as in ValueSlider with four slots, and bit 8 of defaults
 * marks an omitted modifier.
 */
public fun ConfirmCancelBar(
    color: Long,

    onConfirm: Function0<Unit>,

    onCancel: Function0<Unit>,

    modifier: Modifier?,

    composer: Composer,

    changed: Int, defaults: Int
) {
    var dirty = changed
    val composer = composer.startRestartGroup(2035573988)
    if ((defaults and 1) != 0)
        dirty = changed or 6
    else if ((changed and 14) == 0)
        dirty = (if (composer.changedLong(color)) 4 else 2) or changed
    if ((defaults and 2) != 0)
        dirty = dirty or 48
    else if ((changed and 112) == 0)
        dirty = dirty or (if (composer.changedInstance(onConfirm)) 32 else 16)
    if ((defaults and 4) != 0)
        dirty = dirty or 384
    else if ((changed and 896) == 0)
        dirty = dirty or (if (composer.changedInstance(onCancel)) 256 else 128)
    val modifierDefault = defaults and 8
    var barModifier = modifier
    if (modifierDefault != 0)
        dirty = dirty or 3072
    else if ((changed and 7168) == 0)
        dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)

    // 1170 is 2+16+128+1024, the equal code of the four slots, and 5851 is the matching mask.
    // Example: a changed onConfirm (32 instead of 16) masks to 1154, so the body runs.
    if ((dirty and 5851) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            barModifier = Modifier.Companion
        }
        val contentDirty = dirty
        // Surface's first slot gets barModifier's flags, bits 10-12 of dirty shifted right by 9.
        Surfaces.Surface(
            barModifier,
            ShapeKt.RoundedCornerShape(8f),
            composer.consume(CompositionLocals.LocalContentColor).containerColor(),
            0L,
            2,
            0.0f,
            null,
            ComposableLambdas.composableLambda(composer, -541179905, { composer2: Composer, changed2: Int ->
                if ((changed2 and 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd()
                } else {
                    val companion = Modifier.Companion
                    val rowModifier = ComposeUtils.padding(companion, 16f)
                    val gap = 8f
                    // Children are spaced 8 apart, and the same 8 serves as the swatch's corner
                    // radius.
                    val arrangement = Arrangement.spacedBy(gap)
                    val verticalAlignment = Alignment.Companion.centerVertically
                    composer2.startReplaceableGroup(693286680)
                    val measurePolicy = Rows.rowMeasurePolicy(arrangement, verticalAlignment, composer2)
                    composer2.startReplaceableGroup(-1323940314)
                    val density = composer2.consume(UiLocals.LocalDensity)
                    val layoutDirection = composer2.consume(UiLocals.LocalLayoutDirection)
                    val viewConfiguration = composer2.consume(UiLocals.LocalViewConfiguration)
                    val factory = ComposeUiNode.Companion.nodeFactory
                    val rowContent = Layouts.materializerOf(rowModifier)
                    if (composer2.currentApplier() !is Applier) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer2.startReusableNode()
                    if (composer2.isInserting()) {
                        composer2.createNode(factory)
                    } else {
                        composer2.useNode()
                    }
                    composer2.disableReusing()
                    Updaters.set(composer2, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy)
                    Updaters.set(composer2, density, ComposeUiNode.Companion.setDensity)
                    Updaters.set(composer2, layoutDirection, ComposeUiNode.Companion.setLayoutDirection)
                    rowContent.invoke(
                        LayoutHelpers.updateViewConfiguration(
                            composer2,
                            viewConfiguration,
                            ComposeUiNode.Companion.setViewConfiguration,
                            composer2
                        ),
                        composer2,
                        0
                    )
                    composer2.startReplaceableGroup(2058660585)
                    // Preview swatch of the current color
                    val swatchShape = ShapeKt.RoundedCornerShape(gap)
                    Boxes.Box(
                        SizeModifiers.width(
                            SizeModifiers.height(ComposeUtils.background(companion, color, swatchShape), 48f),
                            60f
                        ),
                        composer2,
                        0
                    )
                    // Weight 1 takes all the free width, so the buttons stay at the right edge
                    // whatever the row's width.
                    ComposeUtils.Spacer(LayoutHelpers.weight(1.0f), composer2, 0)
                    val buttonWidth = 80f
                    val cancelModifier = SizeModifiers.width(companion, buttonWidth)
                    val cancelLabel = ComposableSingletons.cancelLabel
                    // onCancel's slot, bits 7-9 of contentDirty, shifted right by 6 becomes the
                    // button's first slot. Confirm below takes onConfirm's bits 4-6 shifted right
                    // by 3.
                    Buttons.SecondaryButton(
                        onCancel, cancelModifier, false, null, null, null, null, null, null, cancelLabel, composer2,
                        ((contentDirty shr 6) and 14) or 0x30000030, 508
                    )
                    Buttons.PrimaryButton(
                        onConfirm, SizeModifiers.width(companion, buttonWidth), false, null, null, null, null, null,
                        null, ComposableSingletons.confirmLabel, composer2,
                        ((contentDirty shr 3) and 14) or 0x30000030, 508
                    )
                    GroupHelpers.endLayout(composer2)
                }
            }),
            composer,
            ((dirty shr 9) and 14) or 0xc06000,
            104
        )
    }
    // The block reruns the bar with the resolved modifier and the low bit set in changed.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        val restartModifier = barModifier
        endRestartGroup.block = { composer2: Composer, _: Int ->
            ConfirmCancelBar(
                color,
                onConfirm,
                onCancel,
                restartModifier,
                composer2,
                ComposeUtils.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
