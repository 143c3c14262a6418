/*
 * Builds the texture settings card by driving the Composer directly: drawTextureSettingsCard puts
 * a padded column inside a 244-wide card and fills it with drawColorPalette,
 * drawTextureTypeOptions and a labelled switch. The palette emits one drawColorSwatch per
 * background colour, and the options row emits four drawTextureOption boxes. Nothing is stored
 * here apart from remembered click lambdas; selections arrive as arguments and taps leave through
 * the callbacks. Each function packs per-parameter change flags into a dirty mask, skips its body
 * when its inputs are unchanged and the composer permits, and registers a restart block that
 * replays the same arguments. Group starts and ends must stay paired and in order.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.tool.doodle.R

/**
 * Card holding the background palette, the texture choices and the finger drawing switch.
 */
fun drawTextureSettingsCard(
    selectedColor: Int,
    textureType: ColorInfo,
    fingerDrawingEnabled: Boolean,
    onBackgroundColorSelected: UnaryFunction<in Int, Unit>,
    onTextureTypeSelected: UnaryFunction<in ColorInfo, Unit>,
    onFingerDrawingToggle: UnaryFunction<in Boolean, Unit>,
    modifier: Modifier,
    parentComposer: Composer,
    changed: Int,
    defaultMask: Int
) {
    // Each parameter owns a three-bit slot in dirty: selectedColor 14, textureType 112,
    // fingerDrawingEnabled 896, onBackgroundColorSelected 7168, onTextureTypeSelected 57344,
    // onFingerDrawingToggle 458752 and modifier 3670016. A slot that the caller left at zero is
    // filled with 4 when the composer reports the value changed and with 2 when it did not.
    var dirty = changed
    val composer = parentComposer.getItemAt(-1028682250)
    // Collects the change flags of the parameters the body reads
    if (defaultMask and 1 != 0) {
        // A defaulted parameter gets 6, which has both bits set. The skip mask keeps only the 2
        // bit, so a default on its own never prevents skipping.
        dirty = dirty or 6
    } else if (changed and 14 == 0) {
        dirty = dirty or (if (composer.changedInt(selectedColor)) 4 else 2)
    }
    if (defaultMask and 2 != 0) {
        dirty = dirty or 48
    } else if (changed and 112 == 0) {
        dirty = dirty or (if (composer.changed(textureType)) 32 else 16)
    }
    // fingerDrawingEnabled has no default bit, so it is compared whenever the caller left its slot
    // empty.
    if (changed and 896 == 0) {
        dirty = dirty or (if (composer.changedBoolean(fingerDrawingEnabled)) 256 else 128)
    }
    // onFingerDrawingToggle occupies slot 5, after the two selection callbacks in slots 3 and 4,
    // so slot order does not follow parameter order. The shifts used when calling the palette and
    // the options depend on these positions.
    if (changed and 458752 == 0) {
        dirty = dirty or (if (composer.changedInstance(onFingerDrawingToggle)) 131072 else 65536)
    }
    // Default bit 8 belongs to onBackgroundColorSelected and bit 16 to onTextureTypeSelected.
    if (defaultMask and 8 != 0) {
        dirty = dirty or 3072
    } else if (changed and 7168 == 0) {
        dirty = dirty or (if (composer.changedInstance(onBackgroundColorSelected)) 2048 else 1024)
    }
    if (defaultMask and 16 != 0) {
        dirty = dirty or 24576
    } else if (changed and 57344 == 0) {
        dirty = dirty or (if (composer.changedInstance(onTextureTypeSelected)) 16384 else 8192)
    }
    var currentModifier = modifier
    // Default bit 64 marks modifier as defaulted; in that case the body replaces it with a plain
    // Modifier.
    if (defaultMask and 64 != 0) {
        dirty = dirty or 1572864
    } else if (changed and 3670016 == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 1048576 else 524288)
    }

    // Nothing relevant changed: skip the body
    // 0x2db6db adds the groups of parameters 2 and 5 to the mask, 0x92492 expects 2 in each group.
    if ((0x2db6db and dirty) == 0x92492 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        // This runs only when the body runs; the restart block captures currentModifier, so it
        // replays the replaced value and not the defaulted argument.
        if (defaultMask and 64 != 0) currentModifier = Modifier
        
        val itemRegistry = ComposeStatics.keyTag
        // The width of 244 is chained after whatever the caller's modifier already sets.
        val cardModifier = SizeModifiers.width(currentModifier, 244f)
        val cardCornerRadius = 16f
        
        // The shadow uses the same 16 rounding as the card shape so that it follows the card's
        // corners, and the card colour is the theme surface.
        Cards.card(
            ShadowModifiers.shadow(cardModifier, 12f, RoundedShapes.roundedCorners(cardCornerRadius), false, 24),
            RoundedShapes.roundedCorners(cardCornerRadius),
            UiHelpers.cardColors(composer.consume(ThemeLocals.colors).surface(), composer, 0, 14),
            UiHelpers.cardElevation(0f, composer, 62),
            null,
            ComposableLambdas.composableLambda(composer, 1691606084) { cardScope: ColumnScope, localComposer: Composer, localChanged: Int ->
                if (localChanged and 81 == 16 && localComposer.canSkip()) {
                    // When the card content's own flags show nothing new and skipping is allowed,
                    // the column and its children stay as previously composed.
                    localComposer.skipToGroupEnd()
                } else {
                    val localRegistry = ComposeStatics.keyTag
                    // Padding of 16 on every side; the column below places its children 16 apart,
                    // aligned to the start.
                    val localModifier = ComposeUtils.padding(Modifier, 16f)
                    localComposer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangements.spacedBy(16f),
                        Alignment.Start,
                        localComposer
                    )
                    
                    localComposer.startReplaceableGroup(-1323940314)
                    
                    val localDensity = localComposer.consume(CompositionLocals.density)
                    val localLayoutDirection = localComposer.consume(CompositionLocals.layoutDirection)
                    val localViewConfiguration = localComposer.consume(CompositionLocals.viewConfiguration)
                    
                    val node = UiNode.nodeFactory
                    val measureBlock = LayoutMaterializer.materialize(localModifier)
                    
                    // This check comes before the node is created or reused, so an unexpected
                    // applier is caught before anything is emitted.
                    if (localComposer.getAdapter() !is Applier<*>) ComposeUtils.invalidApplier()
                    // The reusable node opened here is closed by endNode near the bottom of this
                    // block.
                    localComposer.startReusableNode()
                    
                    // On the first composition at this position a new layout node is made from the
                    // factory; on later passes the existing node is kept and only its properties
                    // are written below.
                    if (localComposer.isInserting()) {
                        localComposer.createNode(node)
                    } else {
                        localComposer.useNode()
                    }
                    
                    localComposer.disableReusing()
                    // Measure policy, density and layout direction are written onto the node on
                    // every pass that runs the body. The view configuration goes through the
                    // updater handed to materializeAndStart.
                    NodeUpdater.setProperty(localComposer, measurePolicy, UiNode.measurePolicySetter)
                    NodeUpdater.setProperty(localComposer, localDensity, UiNode.densitySetter)
                    NodeUpdater.setProperty(localComposer, localLayoutDirection, UiNode.layoutDirectionSetter)
                    
                    NodeSetupHelpers.materializeAndStart(
                        0,
                        measureBlock,
                        GroupHelpers.updateViewConfiguration(localComposer, localViewConfiguration, UiNode.viewConfigurationSetter, localComposer),
                        localComposer,
                        2058660585
                    )
                    
                    // Forwards the card's known flags instead of letting the palette compare
                    // again. Slot 0 (selectedColor) stays in place, and slot 3
                    // (onBackgroundColorSelected) moves into the palette's slot 1. For example, 2
                    // in slot 3 is 1024; shifted right by 6 it becomes 16, which reads as
                    // unchanged there.
                    drawColorPalette(
                        selectedColor,
                        onBackgroundColorSelected,
                        localComposer,
                        dirty and 14 or (dirty shr 6 and 112)
                    )
                    
                    // textureType moves from slot 1 to slot 0 (shift 3), and onTextureTypeSelected
                    // moves from slot 4 to slot 1 (shift 9). For example, a changed callback is
                    // 16384 here; shifted right by 9 it becomes 32, which the options row reads as
                    // changed.
                    drawTextureTypeOptions(
                        textureType,
                        onTextureTypeSelected,
                        localComposer,
                        dirty shr 3 and 14 or (dirty shr 9 and 112)
                    )
                    // The switch gets changed flags of 0, so it compares its own arguments. Each
                    // toggle value is passed straight to onFingerDrawingToggle.
                    val fingerSwitch: @Composable () -> Unit = {
                        SwitchWithLabel("手指绘制", fingerDrawingEnabled, { onFingerDrawingToggle.invoke(it) })
                    }
                    (fingerSwitch as (Composer, Int) -> Unit)(localComposer, 0)
                    
                    // These four closing calls pair with the node and the groups opened above;
                    // adding or removing a start above needs a matching change here.
                    localComposer.endReplaceableGroup()
                    localComposer.endNode()
                    localComposer.endReplaceableGroup()
                    localComposer.endReplaceableGroup()
                }
                Unit
            },
            composer,
            196608,
            16
        )
    }
    
    // Re-runs this function with the same arguments on recomposition
    composer.endRestartGroup()?.block = { internalComposer: Composer, bitFlag: Int ->
        drawTextureSettingsCard(
            selectedColor,
            textureType,
            fingerDrawingEnabled,
            onBackgroundColorSelected,
            onTextureTypeSelected,
            onFingerDrawingToggle,
            currentModifier,
            internalComposer,
            ComposeUtils.updateChangedFlags(changed or 1),
            defaultMask
        )
        Unit
    }
}

/**
 * Draws one 34-square swatch with 8 rounding, filled with color.colorValue. When selected it gains
 * a 2-wide border in the theme primary colour and a shadow of 2; otherwise the border is
 * transparent and both sizes are zero. Taps reach onClick through a remembered lambda.
 */
fun drawColorSwatch(
    color: BackgroundColor,
    isSelected: Boolean,
    onClick: () -> Unit,
    parentComposer: Composer,
    changed: Int
) {
    // Slots: color 14, isSelected 112, onClick 896; each is filled with 4 if the value changed and
    // 2 if not, unless the caller already filled it.
    var dirty = changed
    val composer = parentComposer.getItemAt(369061511)
    if (changed and 14 == 0) {
        dirty = dirty or (if (composer.changed(color)) 4 else 2)
    }
    if (changed and 112 == 0) {
        dirty = dirty or (if (composer.changedBoolean(isSelected)) 32 else 16)
    }
    if (changed and 896 == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }

    // Example: with all three unchanged, dirty is 2 + 16 + 128 = 146 and the body is skipped. If
    // isSelected changed, its slot holds 32, so dirty is 162; masking with 731 leaves 130, and the
    // swatch is redrawn.
    if ((dirty and 731) == 146 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        val itemRegistry = ComposeStatics.keyTag
        // The group is opened on both paths even though the theme is read only for a selected
        // swatch, so the group structure does not depend on selection.
        composer.startReplaceableGroup(884518855)
        
        val borderColor = if (isSelected) composer.consume(ThemeLocals.colors).primary() else ColorValues.transparent
        composer.endGroup(false)
        
        val borderWidth = if (isSelected) 2f else 0f
        val shadowElevation = if (isSelected) 2f else 0f
        
        // Modifiers chain in this order: size, shadow, rounded fill, clip to the same 8 corners, a
        // second fill, border, then the click handler. The border therefore draws over the fills.
        val baseModifier = SizeModifiers.size(Modifier, 34f)
        val configuredModifier = UiHelpers.backgroundWithShape(
            ShadowModifiers.shadow(baseModifier, shadowElevation, RoundedShapes.roundedCorners(8f), false, 24),
            UiHelpers.colorFromArgb(color.colorValue),
            RoundedShapes.roundedCorners(8f)
        )
        
        val finalModifier = ComposeUtils.background(
            ComposeUtils.clip(configuredModifier, RoundedShapes.roundedCorners(8f)),
            UiHelpers.colorFromArgb(color.colorValue)
        )
        
        val swatchStyle = Borders.border(finalModifier, borderWidth, borderColor, RoundedShapes.roundedCorners(8f))
        
        composer.startReplaceableGroup(1157296644)
        val onClickChanged = composer.changed(onClick)
        // A new tap lambda is stored only when onClick differs from the last pass or nothing has
        // been stored yet (Composer.Empty). Otherwise clickable receives the same instance as
        // before.
        var pressEvent = composer.rememberedValue()
        
        if (onClickChanged || pressEvent == Composer.Empty) {
            pressEvent = { onClick() }
            composer.updateRememberedValue(pressEvent)
        }
        composer.endGroup(false)
        
        val interactiveModifier = Clickables.clickable(swatchStyle, false, pressEvent as () -> Unit, 7)
        // The empty box carries all of the drawing through its modifier; the swatch has no
        // children.
        Boxes.emptyBox(interactiveModifier, composer, 0)
    }
    
    composer.endRestartGroup()?.block = { internalComposer: Composer, bitFlag: Int ->
        drawColorSwatch(color, isSelected, onClick, internalComposer, ComposeUtils.updateChangedFlags(changed or 1))
        Unit
    }
}

/**
 * Draws a 44-square option with 10 rounding that holds a centred 28-size icon, tinted with the
 * theme onSurface colour and described by type.name. A selected option gets a 2-wide primary
 * border over primary at 10% alpha. An unselected option gets the surface colour and a transparent
 * border of zero width.
 */
fun drawTextureOption(
    type: ColorInfo,
    iconRes: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
    parentComposer: Composer,
    changed: Int
) {
    var dirty = changed
    val composer = parentComposer.getItemAt(973329377)
    // Slots: type 14, iconRes 112, isSelected 896, onClick 7168.
    if (changed and 14 == 0) {
        dirty = dirty or (if (composer.changed(type)) 4 else 2)
    }
    if (changed and 112 == 0) {
        dirty = dirty or (if (composer.changedInt(iconRes)) 32 else 16)
    }
    if (changed and 896 == 0) {
        dirty = dirty or (if (composer.changedBoolean(isSelected)) 256 else 128)
    }
    if (changed and 7168 == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }

    // Example: the options row passes changed 6, so type's slot is already filled and type is
    // never compared here. If the other three inputs are unchanged, dirty is 6 + 16 + 128 + 1024 =
    // 1174; masking with 5851 gives 1170, and the option is skipped.
    if ((dirty and 5851) == 1170 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        val itemRegistry = ComposeStatics.keyTag
        composer.startReplaceableGroup(-432729123)
        
        val borderColor = if (isSelected) composer.consume(ThemeLocals.colors).primary() else ColorValues.transparent
        composer.endGroup(false)
        
        val borderWidth = if (isSelected) 2f else 0f
        
        // Each branch reads the theme inside its own keyed group, so when selection flips the
        // composer sees a different group rather than reusing the other branch's slots.
        val backgroundColor = if (isSelected) {
            composer.startReplaceableGroup(-432728912)
            val bg = ColorValues.withAlpha(composer.consume(ThemeLocals.colors).primary(), 0.1f)
            composer.endGroup(false)
            bg
        } else {
            composer.startReplaceableGroup(-432728844)
            val bg = composer.consume(ThemeLocals.colors).surface()
            composer.endGroup(false)
            bg
        }
        
        // Chained as size, clip, fill, border and then click, so the fill and the border both
        // follow the 10 rounding.
        val baseModifier = SizeModifiers.size(Modifier, 44f)
        val shapedModifier = ComposeUtils.clip(baseModifier, RoundedShapes.roundedCorners(10f))
        val colorModifier = ComposeUtils.background(shapedModifier, backgroundColor)
        val finalModifier = Borders.border(colorModifier, borderWidth, borderColor, RoundedShapes.roundedCorners(10f))
        
        composer.startReplaceableGroup(1157296644)
        val onClickChanged = composer.changed(onClick)
        // This is the same remember pattern as the swatch: the cached tap lambda is replaced only
        // when onClick changes or nothing has been stored yet.
        var clickEvent = composer.rememberedValue()
        
        if (onClickChanged || clickEvent == Composer.Empty) {
            clickEvent = { onClick() }
            composer.updateRememberedValue(clickEvent)
        }
        composer.endGroup(false)
        
        val interactiveModifier = Clickables.clickable(finalModifier, false, clickEvent as () -> Unit, 7)
        
        // The box policy centres its single child, the icon.
        val boxPolicy = BoxHelpers.boxMeasurePolicy(
            composer,
            733328855,
            Alignment.Center,
            false,
            composer,
            -1323940314
        )
        
        val localDensity = composer.consume(CompositionLocals.density)
        val localLayoutDirection = composer.consume(CompositionLocals.layoutDirection)
        val localViewConfiguration = composer.consume(CompositionLocals.viewConfiguration)
        
        val node = UiNode.nodeFactory
        val measureBlock = LayoutMaterializer.materialize(interactiveModifier)
        
        if (composer.nodeAdapter !is Applier<*>) ComposeUtils.invalidApplier()
        composer.startReusableNode()
        
        // A new node is made on first insertion; later passes reuse the existing one and only
        // update its properties.
        if (composer.inserting) {
            composer.createNode(node)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        
        NodeUpdater.setProperty(composer, boxPolicy, UiNode.measurePolicySetter)
        NodeUpdater.setProperty(composer, localDensity, UiNode.densitySetter)
        NodeUpdater.setProperty(composer, localLayoutDirection, UiNode.layoutDirectionSetter)
        
        val skippableUpdater = NodeSetupHelpers.updateViewConfiguration(
            composer,
            localViewConfiguration,
            UiNode.viewConfigurationSetter,
            composer
        )
        
        // The icon below is emitted inside this box node, and the endGroups call at the end closes
        // what was opened here.
        MaterializeHelpers.materializeAndStart(0, measureBlock, skippableUpdater, composer, 2058660585)
        
        val painter = Painters.painterResource(iconRes, composer)
        val description = type.name
        val iconModifier = SizeModifiers.size(Modifier, 28f)
        val iconColor = composer.consume(ThemeLocals.colors).onSurface()
        
        IconViews.icon(painter, description, iconModifier, iconColor, composer, 392, 0)
        // This closes the box content, the node and the surrounding groups in one call, pairing
        // with the starts above.
        GroupHelpers.endGroups(composer, false, true, false, false)
    }
    
    // The restart block replays the same arguments with the caller's flags plus bit 0, passed
    // through updateChangedFlags.
    composer.endRestartGroup()?.block = { internalComposer: Composer, bitFlag: Int ->
        drawTextureOption(type, iconRes, isSelected, onClick, internalComposer, ComposeUtils.updateChangedFlags(changed or 1))
        Unit
    }
}

/**
 * Draws a title above a row of swatches, one per entry of BackgroundColors.all, spaced 11 apart. A
 * swatch is selected when its colorValue equals selectedColor, so none is highlighted if nothing
 * matches, and several are if values repeat. A tap passes that swatch's colorValue to
 * onColorSelected.
 */
fun drawColorPalette(
    selectedColor: Int,
    onColorSelected: UnaryFunction<in Int, Unit>,
    parentComposer: Composer,
    changed: Int
) {
    var dirty = changed
    val composer = parentComposer.getItemAt(-1727971332)
    // Slots: selectedColor 14, onColorSelected 112; the card normally fills both, so these
    // comparisons run only for other callers.
    if (changed and 14 == 0) {
        dirty = dirty or (if (composer.changedInt(selectedColor)) 4 else 2)
    }
    if (changed and 112 == 0) {
        dirty = dirty or (if (composer.changedInstance(onColorSelected)) 32 else 16)
    }

    // The test is written the other way round from its siblings: the body runs unless both slots
    // read 2 (masked value 18) and skipping is allowed. Example: the card forwarding 2 and 16
    // gives 18, so with canSkip true the palette is skipped.
    if ((dirty and 91) != 18 || !composer.canSkip()) {
        val itemRegistry = ComposeStatics.keyTag
        // A plain Modifier serves both the column and the row, so neither has size or padding of
        // its own; all spacing comes from the arrangements.
        val rootModifier = Modifier
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(
            Arrangements.spacedBy(12f),
            Alignment.Start,
            composer
        )
        
        composer.startReplaceableGroup(-1323940314)
        val localDensity = composer.consume(CompositionLocals.density)
        val localLayoutDirection = composer.consume(CompositionLocals.layoutDirection)
        val localViewConfiguration = composer.consume(CompositionLocals.viewConfiguration)
        
        val node = UiNode.nodeFactory
        val measureBlock = LayoutMaterializer.materialize(rootModifier)
        
        if (composer.nodeAdapter !is Applier<*>) ComposeUtils.invalidApplier()
        composer.startReusableNode()
        
        if (composer.inserting) {
            composer.createNode(node)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        
        NodeUpdater.setProperty(composer, measurePolicy, UiNode.measurePolicySetter)
        NodeUpdater.setProperty(composer, localDensity, UiNode.densitySetter)
        NodeUpdater.setProperty(composer, localLayoutDirection, UiNode.layoutDirectionSetter)
        
        val skippableUpdater = NodeSetupHelpers.updateViewConfiguration(
            composer,
            localViewConfiguration,
            UiNode.viewConfigurationSetter,
            composer
        )
        
        // Here the materialized block is invoked directly, and the content group is opened on the
        // next line instead of through materializeAndStart.
        measureBlock.invoke(skippableUpdater, composer, 0)
        composer.startReplaceableGroup(2058660585)
        
        // The title is 14 sp in onSurface at 70% alpha, the same style that heads the texture
        // section.
        val titleFontSize = ComposeUtils.sp(14)
        val titleColor = ColorValues.withAlpha(composer.consume(ThemeLocals.colors).onSurface(), 0.7f)
        
        TextViews.text(
            "背景",
            null,
            titleColor,
            titleFontSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            null,
            composer,
            3078,
            0,
            65522
        )
        
        composer.startReplaceableGroup(693286680)
        val rowMeasurePolicy = RowLayout.measurePolicy(
            Arrangements.spacedBy(11f),
            Alignment.Top,
            composer
        )
        
        composer.startReplaceableGroup(-1323940314)
        val density2 = composer.consume(CompositionLocals.density)
        val layoutDirection2 = composer.consume(CompositionLocals.layoutDirection)
        val configuration2 = composer.consume(CompositionLocals.viewConfiguration)
        
        val measureBlock2 = LayoutMaterializer.materialize(rootModifier)
        
        if (composer.nodeAdapter !is Applier<*>) ComposeUtils.invalidApplier()
        composer.startReusableNode()
        
        // The row reuses the node factory taken for the column, with the same choice between
        // creating a node when inserting and reusing one otherwise.
        if (composer.inserting) {
            composer.createNode(node)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        
        val rowSkippableUpdater = NodeSetupHelpers.applyNodeProperties(
            composer,
            rowMeasurePolicy,
            UiNode.measurePolicySetter,
            composer,
            density2,
            UiNode.densitySetter,
            composer,
            layoutDirection2,
            UiNode.layoutDirectionSetter,
            composer,
            configuration2,
            UiNode.viewConfigurationSetter,
            composer
        )
        
        ContentHelpers.materializeAndStartGroups(0, measureBlock2, rowSkippableUpdater, composer, 2058660585, -1762120288)
        
        // The swatch order follows the order of BackgroundColors.all, and an empty list leaves the
        // row with no children.
        for (swatch in BackgroundColors.all) {
            val isSelected = swatch.colorValue == selectedColor
            composer.startReplaceableGroup(511388516)
            
            // The non-short-circuit or makes both changed calls run on every pass, so the
            // remembered slots stay aligned from one composition to the next.
            val pickChanged = composer.changed(onColorSelected) or composer.changed(swatch)
            var pickEvent = composer.rememberedValue()
            
            if (pickChanged || pickEvent == Composer.Empty) {
                // The lambda captures this swatch, so each remembered lambda reports its own
                // colour.
                pickEvent = { onColorSelected.invoke(swatch.colorValue) }
                composer.updateRememberedValue(pickEvent)
            }
            composer.endGroup(false)
            
            // Passes changed 0, so each swatch compares all of its arguments itself.
            drawColorSwatch(swatch, isSelected, pickEvent as () -> Unit, composer, 0)
        }
        
        // Together with the next two lines, this closes the row, the column and the groups opened
        // around them, pairing with the starts above.
        GroupHelpers.endGroups(composer, false, false, true, false)
        GroupHelpers.endGroups(composer, false, false, true, false)
        composer.endGroup(false)
        
        val unusedRegistry = ComposeStatics.keyTag
    } else {
        composer.skipToGroupEnd()
    }
    
    composer.endRestartGroup()?.block = { internalComposer: Composer, bitFlag: Int ->
        drawColorPalette(selectedColor, onColorSelected, internalComposer, ComposeUtils.updateChangedFlags(changed or 1))
        Unit
    }
}

/**
 * Draws a title above a row of four texture options, NONE, DOT, GRID and LINE, each with its own
 * drawable. An option is selected when it equals textureType, and a tap sends that option's
 * constant to onTextureTypeSelected.
 */
fun drawTextureTypeOptions(
    textureType: ColorInfo,
    onTextureTypeSelected: UnaryFunction<in ColorInfo, Unit>,
    parentComposer: Composer,
    changed: Int
) {
    var dirty = changed
    val composer = parentComposer.getItemAt(139025250)
    if (changed and 14 == 0) {
        dirty = dirty or (if (composer.changed(textureType)) 4 else 2)
    }
    if (changed and 112 == 0) {
        dirty = dirty or (if (composer.changedInstance(onTextureTypeSelected)) 32 else 16)
    }

    // As in the palette, both slots must read 2 (masked value 18) and skipping must be allowed
    // before the row is left as it was.
    if ((dirty and 91) == 18 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        val itemRegistry = ComposeStatics.keyTag
        val rootModifier = Modifier
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(
            Arrangements.spacedBy(12f),
            Alignment.Start,
            composer
        )
        
        composer.startReplaceableGroup(-1323940314)
        val localDensity = composer.consume(CompositionLocals.density)
        val localLayoutDirection = composer.consume(CompositionLocals.layoutDirection)
        val localViewConfiguration = composer.consume(CompositionLocals.viewConfiguration)
        
        val node = UiNode.nodeFactory
        val measureBlock = LayoutMaterializer.materialize(rootModifier)
        
        if (composer.nodeAdapter !is Applier<*>) ComposeUtils.invalidApplier()
        composer.startReusableNode()
        
        if (composer.inserting) {
            composer.createNode(node)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        
        NodeUpdater.setProperty(composer, measurePolicy, UiNode.measurePolicySetter)
        NodeUpdater.setProperty(composer, localDensity, UiNode.densitySetter)
        NodeUpdater.setProperty(composer, localLayoutDirection, UiNode.layoutDirectionSetter)
        
        val skippableUpdater = NodeSetupHelpers.updateViewConfiguration(
            composer,
            localViewConfiguration,
            UiNode.viewConfigurationSetter,
            composer
        )
        
        measureBlock.invoke(skippableUpdater, composer, 0)
        composer.startReplaceableGroup(2058660585)
        
        val titleFontSize = ComposeUtils.sp(14)
        val titleColor = ColorValues.withAlpha(composer.consume(ThemeLocals.colors).onSurface(), 0.7f)
        
        TextViews.text(
            "纹理",
            null,
            titleColor,
            titleFontSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            null,
            composer,
            3078,
            0,
            65522
        )
        
        composer.startReplaceableGroup(693286680)
        val rowMeasurePolicy = RowLayout.measurePolicy(
            Arrangements.spacedBy(12f),
            Alignment.Top,
            composer
        )
        
        composer.startReplaceableGroup(-1323940314)
        val density2 = composer.consume(CompositionLocals.density)
        val layoutDirection2 = composer.consume(CompositionLocals.layoutDirection)
        val configuration2 = composer.consume(CompositionLocals.viewConfiguration)
        
        val measureBlock2 = LayoutMaterializer.materialize(rootModifier)
        
        if (composer.nodeAdapter !is Applier<*>) ComposeUtils.invalidApplier()
        composer.startReusableNode()
        
        if (composer.inserting) {
            composer.createNode(node)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        
        val rowSkippableUpdater = NodeSetupHelpers.applyNodeProperties(
            composer,
            rowMeasurePolicy,
            UiNode.measurePolicySetter,
            composer,
            density2,
            UiNode.densitySetter,
            composer,
            layoutDirection2,
            UiNode.layoutDirectionSetter,
            composer,
            configuration2,
            UiNode.viewConfigurationSetter,
            composer
        )
        
        MaterializeHelpers.materializeAndStart(0, measureBlock2, rowSkippableUpdater, composer, 2058660585)
        
        // Each option compares its fixed constant with textureType; a value outside these four
        // selects none of them.
        val noneType = ColorInfo.NONE
        val isNoneSelected = textureType == noneType
        
        // The remembered lambda depends only on the callback, because the type it passes is fixed
        // for this position.
        composer.startReplaceableGroup(1157296644)
        val noneCallbackChanged = composer.changed(onTextureTypeSelected)
        var noneEvent = composer.rememberedValue()
        
        if (noneCallbackChanged || noneEvent == Composer.Empty) {
            noneEvent = { onTextureTypeSelected.invoke(noneType) }
            composer.updateRememberedValue(noneEvent)
        }
        composer.endGroup(false)
        
        // Changed 6 fills the option's type slot, so the option treats its constant type as
        // unchanged and compares only iconRes, isSelected and onClick.
        drawTextureOption(noneType, R.drawable.ic_texture_none, isNoneSelected, noneEvent as () -> Unit, composer, 6)
        
        val dotType = ColorInfo.DOT
        val isDotSelected = textureType == dotType
        
        composer.startReplaceableGroup(1157296644)
        val dotCallbackChanged = composer.changed(onTextureTypeSelected)
        var dotEvent = composer.rememberedValue()
        
        if (dotCallbackChanged || dotEvent == Composer.Empty) {
            dotEvent = { onTextureTypeSelected.invoke(dotType) }
            composer.updateRememberedValue(dotEvent)
        }
        composer.endGroup(false)
        
        drawTextureOption(dotType, R.drawable.ic_texture_dot, isDotSelected, dotEvent as () -> Unit, composer, 6)
        
        val gridType = ColorInfo.GRID
        val isGridSelected = textureType == gridType
        
        composer.startReplaceableGroup(1157296644)
        val gridCallbackChanged = composer.changed(onTextureTypeSelected)
        var gridEvent = composer.rememberedValue()
        
        if (gridCallbackChanged || gridEvent == Composer.Empty) {
            gridEvent = { onTextureTypeSelected.invoke(gridType) }
            composer.updateRememberedValue(gridEvent)
        }
        composer.endGroup(false)
        
        drawTextureOption(gridType, R.drawable.ic_texture_grid, isGridSelected, gridEvent as () -> Unit, composer, 6)
        
        val lineType = ColorInfo.LINE
        val isLineSelected = textureType == lineType
        
        composer.startReplaceableGroup(1157296644)
        val lineCallbackChanged = composer.changed(onTextureTypeSelected)
        var lineEvent = composer.rememberedValue()
        
        if (lineCallbackChanged || lineEvent == Composer.Empty) {
            lineEvent = { onTextureTypeSelected.invoke(lineType) }
            composer.updateRememberedValue(lineEvent)
        }
        composer.endGroup(false)
        
        drawTextureOption(lineType, R.drawable.ic_texture_line, isLineSelected, lineEvent as () -> Unit, composer, 6)
        
        // These two calls close the row and then the column, pairing with the starts above.
        GroupHelpers.endGroups(composer, false, true, false, false)
        GroupHelpers.endGroups(composer, false, true, false, false)
    }
    
    // On recomposition the function is called again with the same textureType and callback, and
    // the caller's flags with bit 0 added.
    composer.endRestartGroup()?.block = { internalComposer: Composer, bitFlag: Int ->
        drawTextureTypeOptions(textureType, onTextureTypeSelected, internalComposer, ComposeUtils.updateChangedFlags(changed or 1))
        Unit
    }
}
