/*
 * Share dialog built from composables that all follow one pattern. Each opens a restart group and
 * folds every parameter's change state into dirty flags. It skips its body when all parameters
 * read as unchanged and the composer is skipping; otherwise it emits a layout node and its
 * children. Last, it registers a restart block that calls the same function again with the same
 * arguments. ShareSheet shows a dialog only when show is true: a dimmed full-screen backdrop
 * holding a bounded sheet of share options. SelectableOptionRow is a radio mark beside a label.
 * ShareOptionItem is a clickable tile with an icon over a label for one ShareOption.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun ShareSheet(
    show: Boolean,
    isSharing: Boolean,
    onEvent: (ScreenEvent) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.beginRestartGroup(-4550435)
    // Each parameter owns a three-bit slot in changed: show uses 0xe, isSharing 0x70 and onEvent
    // 0x380. A slot the caller left at zero is filled here by comparing against the stored value.
    // It gets the slot's changed value (4, 32, 256) or its unchanged value (2, 16, 128).
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changedBoolean(show)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(isSharing)) 32 else 16)
    }
    val flags = if ((changed and 0x380) == 0) {
        dirty or (if (composerImpl.changedInstanceOf(onEvent)) 256 else 128)
    } else {
        dirty
    }
    // 146 is 2 + 16 + 128, the unchanged values of the three slots. For example, a changed
    // isSharing writes 32, which the 0x2db mask drops, so the masked sum becomes 130 and the body
    // runs again.
    if ((flags and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipRemainingGroup()
    } else {
        val traceMarker = TraceState.marker
        if (!show) {
            // Nothing to show: only register the restart block
            val scope = composerImpl.finishRestartGroup()
            // The restart block is registered here as well, because the return below bypasses the
            // registration at the end of the function.
            if (scope != null) {
                scope.updateBlock = { restartComposer: Composer, _: Int ->
                    ShareSheet(show, isSharing, onEvent, restartComposer, LayoutCalls.refreshChangedFlags(changed or 1))
                }
            }
            // Returning here keeps finishRestartGroup from being called a second time at the end
            // of the function.
            return
        }
        // The Android context read from this composition local is handed on to the option content
        // inside the sheet.
        val context: Context = composerImpl.readLocal(androidx.compose.ui.platform.d.a_5)
        // The options reach ShareOptionsContent in this order.
        val options: List<ShareOption> = listOf(ShareOption.SYSTEM_SHARE, ShareOption.SAVE_TO_GALLERY)
        composerImpl.beginReplaceableGroup(1157296644)
        // onDismiss is kept in a slot and rebuilt only when onEvent differs or the slot is still
        // empty. Recompositions with the same onEvent therefore give the dialog the same lambda,
        // which sends ScreenEvent.Share.Dismiss.
        val onEventChanged = composerImpl.changedValue(onEvent)
        var onDismiss = composerImpl.nextSlotValue()
        if (onEventChanged || onDismiss === Composer.Slots.EMPTY) {
            onDismiss = { onEvent(ScreenEvent.Share.Dismiss) }
            composerImpl.storeSlotValue(onDismiss)
        }
        composerImpl.endGroup(false)
        // Dialog body: a full-screen backdrop node laid out as a box, with the sheet as its child.
        val sheetContent: (Composer, Int) -> Unit = { sheetComposer, sheetChanged ->
            if ((sheetChanged and 0xb) == 2 && sheetComposer.isSkipping()) {
                sheetComposer.skipRemainingGroup()
            } else {
                val innerTraceMarker = TraceState.marker
                val base = Modifier.Base.INSTANCE
                // Half-transparent backdrop over the whole dialog
                val backdrop = LayoutCalls.withBackground(
                    SizeModifiers.fillAll(base),
                    Color.withAlpha(Color.SCRIM_BASE, 0.5f)
                )
                sheetComposer.beginReplaceableGroup(1157296644)
                // Same slot pattern as onDismiss: the backdrop click handler is rebuilt only when
                // onEvent changes or the slot is empty.
                val eventChanged = sheetComposer.changedValue(onEvent)
                var backdropClick = sheetComposer.readRemembered()
                if (eventChanged || backdropClick === Composer.Slots.EMPTY) {
                    backdropClick = BackdropClickHandler(onEvent)
                    sheetComposer.writeRemembered(backdropClick)
                }
                sheetComposer.endReplaceableGroup()
                // The remembered slot value comes back untyped, hence the cast when it is passed
                // as the click action.
                val backdropModifier = ClickModifiers.clickableWith(backdrop, false, backdropClick as () -> Unit, 7)
                val boxAlignment = Alignments.Defaults.boxAlignment
                sheetComposer.beginReplaceableGroup(733328855)
                // Box measure rules use the default box alignment. The density, layout side and
                // view settings read next are written onto the node once it exists.
                val measureRules = BoxLayout.measurePolicyFor(boxAlignment, false, sheetComposer)
                sheetComposer.beginReplaceableGroup(-1323940314)
                val density = sheetComposer.readLocal(UiLocals.density)
                val layoutSide = sheetComposer.readLocal(UiLocals.layoutSide)
                val viewSettings = sheetComposer.readLocal(UiLocals.viewSettings)
                val factory = UiNodeFactory.Ops.create
                val materialized = ModifierMaterializer.materialize(backdropModifier)
                // The applier must be an Applier before any node is created or reused.
                if (sheetComposer.currentApplier() !is Applier<*>) {
                    LayoutCalls.failInvalidApplier()
                }
                sheetComposer.beginReusableNode()
                // During insertion a new node is made from the factory. On recomposition the node
                // already at this position is reused, and the updates below only rewrite its
                // properties.
                if (sheetComposer.isInserting()) {
                    sheetComposer.createNode(factory)
                } else {
                    sheetComposer.reuseNode()
                }
                sheetComposer.disableReuse()
                // Measure rules, density and layout side are applied in turn, then the
                // materialized modifier is called with the view-settings updater.
                BaseCalls.applyUpdate(sheetComposer, measureRules, UiNodeFactory.Ops.setMeasureRules)
                BaseCalls.applyUpdate(sheetComposer, density, UiNodeFactory.Ops.setDensity)
                BaseCalls.applyUpdate(sheetComposer, layoutSide, UiNodeFactory.Ops.setLayoutSide)
                materialized.call(
                    NodeCalls.updateAndWrap(sheetComposer, viewSettings, UiNodeFactory.Ops.setViewSettings, sheetComposer),
                    sheetComposer,
                    0
                )
                sheetComposer.beginReplaceableGroup(2058660585)
                // The sheet fills the width and its height is bounded between 0 and 480. It has a
                // NoOpClick handler of its own, apart from the backdrop's handler.
                val sheetModifier = ClickModifiers.clickableWith(
                    SizeModifiers.boundedHeight(SizeModifiers.fillWidth(base), 0.0f, 480f, 1),
                    false,
                    NoOpClick.INSTANCE,
                    6
                )
                val cornerRadius = 16f
                // The surface takes the theme's surface tone and a rounded shape with 16 as its
                // first two radius arguments and 0 as the third. Its content, ShareOptionsContent,
                // receives the dirty flags, the context, the option list, onEvent and isSharing.
                SurfaceBox.render(
                    sheetModifier,
                    RoundedShapes.cornerShape(cornerRadius, cornerRadius, 0.0f, 12),
                    sheetComposer.readLocal(ThemeLocals.colors).surfaceTone(),
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    LambdaFactory.composable(
                        sheetComposer,
                        -2111170075,
                        ShareOptionsContent(flags, context, options, onEvent, isSharing)
                    ),
                    sheetComposer,
                    12582912,
                    120
                )
                LayoutEnd.closeBoxLayout(sheetComposer)
            }
        }
        // The remembered onDismiss is passed to the dialog as its dismiss action.
        DialogHost.show(
            onDismiss as () -> Unit,
            WindowOptions(false, 23),
            LambdaFactory.composable(composerImpl, -639901978, sheetContent),
            composerImpl,
            432,
            0
        )
    }
    // Reached only when show is true or the body was skipped. The block calls ShareSheet again
    // with the same arguments.
    val scope = composerImpl.finishRestartGroup()
    if (scope != null) {
        scope.updateBlock = { restartComposer: Composer, _: Int ->
            ShareSheet(show, isSharing, onEvent, restartComposer, LayoutCalls.refreshChangedFlags(changed or 1))
        }
    }
}

fun SelectableOptionRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.beginRestartGroup(1086805044)
    // Bits in defaults mark omitted parameters: 1 for text, 2 for selected, 4 for onClick, 8 for
    // modifier. An omitted parameter gets both low bits of its slot (6, 0x30, 0x180, 0xc00). Under
    // the skip mask this reads as its slot's unchanged value; for example, 0xc00 masks to 1024.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.changedValue(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(selected)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstanceOf(onClick)) 256 else 128)
    }
    val modifierDefaulted = defaults and 8
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedValue(modifier)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024, the unchanged values of all four slots under the 0x16db mask.
    if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
        composerImpl.skipRemainingGroup()
    } else {
        val base = Modifier.Base.INSTANCE
        // A defaulted modifier becomes the base modifier, and the restart block receives this
        // resolved value.
        if (modifierDefaulted != 0) {
            currentModifier = base
        }
        val traceMarker = TraceState.marker
        val spacing = 4f
        // The row is clipped to a rounded shape of radius 4 and made selectable from selected and
        // onClick. It is then padded with 8 and 4, the spacing value reused here.
        val clipped = LayoutCalls.clipTo(currentModifier, RoundedShapes.uniform(spacing))
        val rowModifier = LayoutCalls.padSymmetric(
            InspectableModifiers.wrap(clipped, InspectorDefaults.none, SelectableElement(selected, true, null, onClick)),
            8f,
            spacing
        )
        val rowAlignment = Alignments.Defaults.rowAlignment
        composerImpl.beginReplaceableGroup(693286680)
        val measureRules = RowLayout.measurePolicyFor(Arrangements.start, rowAlignment, composerImpl)
        composerImpl.beginReplaceableGroup(-1323940314)
        val density = composerImpl.readLocal(UiLocals.density)
        val layoutSide = composerImpl.readLocal(UiLocals.layoutSide)
        val viewSettings = composerImpl.readLocal(UiLocals.viewSettings)
        val factory = UiNodeFactory.Ops.create
        val materialized = ModifierMaterializer.materialize(rowModifier)
        if (composerImpl.applier !is Applier<*>) {
            LayoutCalls.failInvalidApplier()
        }
        // Same node creation and update sequence as the sheet's box, here for a row with start
        // arrangement.
        composerImpl.beginReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.reuseNode()
        }
        composerImpl.reusing = false
        BaseCalls.applyUpdate(composerImpl, measureRules, UiNodeFactory.Ops.setMeasureRules)
        BaseCalls.applyUpdate(composerImpl, density, UiNodeFactory.Ops.setDensity)
        BaseCalls.applyUpdate(composerImpl, layoutSide, UiNodeFactory.Ops.setLayoutSide)
        ContentCalls.invokeContent(
            0,
            materialized,
            UpdaterCalls.wrapUpdater(composerImpl, viewSettings, UiNodeFactory.Ops.setViewSettings, composerImpl),
            composerImpl,
            2058660585
        )
        // The selected color is a fixed ARGB value. The unselected color is the theme's foreground
        // tone at half alpha.
        val selectedColor = CommonCalls.colorFromArgb(4278698336L)
        val colorsLocal = ThemeLocals.colors
        val radioColors = RadioStyles.radioColors(
            selectedColor,
            Color.withAlpha(composerImpl.readLocal(colorsLocal).foregroundTone(), 0.5f),
            composerImpl,
            12
        )
        // Shifting dirty right by 3 moves the selected slot (0x70) to 0xe and the onClick slot
        // (0x380) to 0x70. RadioMark thus gets the row's change state for its first two
        // parameters; for example, a changed selected, 32, becomes 4.
        val shiftedFlags = dirty shr 3
        RadioMark.render(
            selected,
            onClick,
            null,
            false,
            radioColors,
            null,
            composerImpl,
            (shiftedFlags and 0xe) or (shiftedFlags and 0x70),
            44
        )
        LayoutCalls.spacer(SizeModifiers.fixedWidth(base, spacing), composerImpl, 6)
        val fontSize = LayoutCalls.spUnits(12)
        // Masking dirty with 0xe passes the change state of text on as the first slot of the text
        // call.
        TextContent.text(
            text, null, composerImpl.readLocal(colorsLocal).foregroundTone(), fontSize, null, null, null, 0L, null, null,
            0L, 0, false, 0, null, null, composerImpl, (dirty and 0xe) or 0xc00, 0, 65522
        )
        NodeCalls.closeLayout(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.finishRestartGroup()
    if (scope != null) {
        // The restart block calls the row again with the same arguments and defaults, and with the
        // resolved modifier.
        scope.updateBlock = SelectableOptionRowRestart(text, selected, onClick, currentModifier, changed, defaults)
    }
}

fun ShareOptionItem(
    option: ShareOption,
    onClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.beginRestartGroup(1189188887)
    // Here the slots are option 0xe, onClick 0x70 and modifier 0x380. Bits 1, 2 and 4 in defaults
    // mark omitted parameters and fill their slot the same way as in SelectableOptionRow.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.changedValue(option)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstanceOf(onClick)) 32 else 16)
    }
    val modifierDefaulted = defaults and 4
    var currentModifier = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedValue(modifier)) 256 else 128)
    }
    // 146 is 2 + 16 + 128: option, onClick and modifier all read as unchanged.
    if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipRemainingGroup()
    } else {
        val base = Modifier.Base.INSTANCE
        if (modifierDefaulted != 0) {
            currentModifier = base
        }
        val traceMarker = TraceState.marker
        val spacing = 8f
        val clipped = LayoutCalls.clipTo(currentModifier, RoundedShapes.uniform(spacing))
        composerImpl.beginReplaceableGroup(1157296644)
        // The click handler wrapping onClick is kept in a slot and rebuilt only when onClick
        // changes or the slot is empty.
        val onClickChanged = composerImpl.changedValue(onClick)
        var clickHandler = composerImpl.nextSlotValue()
        if (onClickChanged || clickHandler === Composer.Slots.EMPTY) {
            clickHandler = OptionClickHandler(onClick)
            composerImpl.storeSlotValue(clickHandler)
        }
        composerImpl.endGroup(false)
        // The modifier chain is a rounded clip of radius 8, then the click with the remembered
        // handler, then padding 8, then a fixed width of 72.
        val itemModifier = SizeModifiers.fixedWidth(
            LayoutCalls.padAll(ClickModifiers.clickableWith(clipped, false, clickHandler as () -> Unit, 7), spacing),
            72f
        )
        val columnAlignment = Alignments.Defaults.columnAlignment
        composerImpl.beginReplaceableGroup(-483455358)
        val measureRules = ColumnLayout.measurePolicyFor(Arrangements.top, columnAlignment, composerImpl)
        composerImpl.beginReplaceableGroup(-1323940314)
        val density = composerImpl.readLocal(UiLocals.density)
        val layoutSide = composerImpl.readLocal(UiLocals.layoutSide)
        val viewSettings = composerImpl.readLocal(UiLocals.viewSettings)
        val factory = UiNodeFactory.Ops.create
        val materialized = ModifierMaterializer.materialize(itemModifier)
        if (composerImpl.applier !is Applier<*>) {
            LayoutCalls.failInvalidApplier()
        }
        composerImpl.beginReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.reuseNode()
        }
        composerImpl.reusing = false
        BaseCalls.applyUpdate(composerImpl, measureRules, UiNodeFactory.Ops.setMeasureRules)
        BaseCalls.applyUpdate(composerImpl, density, UiNodeFactory.Ops.setDensity)
        BaseCalls.applyUpdate(composerImpl, layoutSide, UiNodeFactory.Ops.setLayoutSide)
        ContentCalls.invokeContent(
            0,
            materialized,
            UpdaterCalls.wrapUpdater(composerImpl, viewSettings, UiNodeFactory.Ops.setViewSettings, composerImpl),
            composerImpl,
            2058660585
        )
        // This when is used as a value, so it must cover every ShareOption. A new option will not
        // compile until it has an icon here.
        val iconRes = when (option) {
            ShareOption.SYSTEM_SHARE -> com.tool.doodle.R.drawable.ic_icon_share
            ShareOption.SAVE_TO_GALLERY -> com.tool.doodle.R.drawable.ic_icon_save_pic
        }
        val painter = PainterLoader.load(iconRes, composerImpl)
        val description = option.label
        val tint = Color.ICON_TINT
        // The icon is 48 in size, tinted with ICON_TINT, and uses the option's label as its
        // description.
        IconView.draw(painter, description, SizeModifiers.fixedSize(base, 48f), tint, composerImpl, 3464, 0)
        LayoutCalls.spacer(SizeModifiers.fixedHeight(base, 4f), composerImpl, 6)
        val label = option.label
        val fontSize = LayoutCalls.spUnits(10)
        // The label is drawn under a spacer of height 4, in the theme's foreground tone at font
        // size 10.
        TextContent.text(
            label, null, composerImpl.readLocal(ThemeLocals.colors).foregroundTone(), fontSize, null, null, null, 0L,
            null, TextAlignment(3), 0L, 0, false, 1, null, null, composerImpl, 3072, 3072, 56818
        )
        NodeCalls.closeLayout(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.finishRestartGroup()
    if (scope != null) {
        // The restart block calls the item again with the same option, handler, resolved modifier
        // and flags.
        scope.updateBlock = ShareOptionItemRestart(option, onClick, currentModifier, changed, defaults)
    }
}
