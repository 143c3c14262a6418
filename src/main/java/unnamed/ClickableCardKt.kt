/*
 * Defines a clickable card composable and enter and exit transitions for cards. ClickableCard
 * packs, per argument, whether it is defaulted or changed into one flag word, and skips its body
 * when nothing changed. Otherwise it resolves defaults from theme tokens, animates elevation and
 * hands everything to a clickable surface. It then registers a restart block that re-invokes it
 * with the resolved values and bit 0 set.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A fade combined with a width shrink on the start side; the when subject equals its first branch,
 * so centerStart is always chosen.
 */
private val cardExitTransition = SpecBuilders.fadeOut(Tweens.tween(100, 0, Easings.fade, 2), 2).plus(
    SpecBuilders.shrinkOut(
        Tweens.tween(500, 0, Easings.resize, 2),
        // Vertically centred alignment on the side of the start edge
        when (Alignments.Presets.start) {
            Alignments.Presets.start -> Alignments.Presets.centerStart
            Alignments.Presets.end -> Alignments.Presets.centerEnd
            else -> Alignments.Presets.center
        },
        TargetWidthResize(DefaultTargetWidth.instance),
        true
    )
)

/**
 * The enter counterpart: a fade-in with a width expansion using the same start-side alignment.
 */
private val cardEnterTransition = SpecBuilders.fadeIn(Tween(200, 100, Easings.fade), 2).plus(
    SpecBuilders.expandIn(
        Tweens.tween(500, 0, Easings.resize, 2),
        // Vertically centred alignment on the side of the start edge
        when (Alignments.Presets.start) {
            Alignments.Presets.start -> Alignments.Presets.centerStart
            Alignments.Presets.end -> Alignments.Presets.centerEnd
            else -> Alignments.Presets.center
        },
        InitialWidthResize(DefaultInitialWidth.instance),
        true
    )
)

/**
 * Each argument owns a 3-bit slot in changed and flags, from bit 1 for onClick (mask 0xe) upward
 * in steps of three, with bit 0 as the force bit; defaults has one bit per argument in the same
 * order, 1 for onClick to 0x80 for content.
 */
fun ClickableCard(
    onClick: () -> Unit,
    modifier: Modifier?,
    shape: OutlineShape?,
    backgroundColor: Long,
    contentColor: Long,
    cardElevation: ElevationSpec?,
    interactionSource: InteractionSource?,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var flags = changed
    var background = backgroundColor
    var foreground = contentColor
    var currentElevation = cardElevation
    var currentSource = interactionSource
    val scope = composer.startRestartGroup(-731723913)
    // Record for each argument whether it is defaulted or changed since the last composition
    if ((defaults and 1) != 0) {
        flags = changed or 6
    } else if ((changed and 0xe) == 0) {
        // Only slots the caller left at 0 are filled: 4 when the composer sees a new value, 2
        // otherwise, shifted for higher slots, e.g. 32 or 16 for modifier. A defaulted onClick
        // gets 6.
        flags = (if (scope.changed(onClick)) 4 else 2) or changed
    }
    val modifierDefaulted = defaults and 2
    if (modifierDefaulted != 0) {
        flags = flags or 0x30
    } else if ((changed and 0x70) == 0) {
        flags = flags or (if (scope.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        flags = flags or (if ((defaults and 4) == 0 && scope.changed(shape)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        flags = flags or (if ((defaults and 8) == 0 && scope.changedLong(background)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        flags = flags or (if ((defaults and 0x10) == 0 && scope.changedLong(foreground)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        flags = flags or (if ((defaults and 0x20) == 0 && scope.changed(cardElevation)) 131072 else 65536)
    }
    val sourceDefaulted = defaults and 0x40
    if (sourceDefaulted != 0) {
        flags = flags or 0x180000
    } else if ((changed and 0x380000) == 0) {
        flags = flags or (if (scope.changed(interactionSource)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        flags = flags or 12582912
    } else if ((changed and 0x1c00000) == 0) {
        flags = flags or (if (scope.changed(content)) 8388608 else 4194304)
    }
    val currentModifier: Modifier?
    val currentShape: OutlineShape?
    if ((flags and 0x16db6db) == 4793490 && scope.isSkipping()) {
        // Every slot passed the 0x16db6db mask test: for onClick, 2 or 6 masked with 0xa gives 2,
        // while a changed 4 gives 0. So the previous output is reused.
        scope.skipToGroupEnd()
        currentModifier = modifier
        currentShape = shape
    } else {
        scope.startDefaults()
        // On a restart bit 0 is set, so unless defaults are marked invalid the already-resolved
        // arguments passed back are kept.
        if ((changed and 1) != 0 && !scope.isDefaultsInvalid()) {
            scope.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                // Slots of defaulted arguments are cleared to 0 rather than reported as unchanged.
                flags = flags and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                flags = flags and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                flags = flags and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                flags = flags and 0x70000.inv()
            }
            currentModifier = modifier
            currentShape = shape
        } else {
            currentModifier = if (modifierDefaulted != 0) Modifier.Empty.instance else modifier
            if ((defaults and 4) != 0) {
                CardStyle.marker
                scope.startReplaceableGroup(-53247565)
                AppTheme.current
                // The default shape is read from the card token inside its own replaceable group.
                currentShape = ShapeTokens.resolve(CardTokens.containerShape, scope)
                scope.endGroup(false)
                flags = flags and 0x380.inv()
            } else {
                currentShape = shape
            }
            if ((defaults and 8) != 0) {
                CardStyle.marker
                scope.startReplaceableGroup(1855656391)
                AppTheme.current
                CardTokens.containerElevation
                background = ThemeColors.fromToken(21, scope)
                scope.endGroup(false)
                flags = flags and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                // Derived from background, so it must follow the background step above to see a
                // defaulted background.
                foreground = ThemeColors.contentColorFor(background, scope)
                flags = flags and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                currentElevation = CardStyle.elevation(0.0f, 0.0f, 0.0f, scope, 15)
                flags = flags and 0x70000.inv()
            }
            if (sourceDefaulted != 0) {
                scope.startReplaceableGroup(-492369756)
                // An empty slot leads to creating a source through createRemembered; otherwise the
                // stored value is reused.
                val remembered = scope.rememberedValue()
                val created = if (remembered === Composer.Markers.empty) InteractionSources.createRemembered(scope) else remembered
                scope.endGroup(false)
                currentSource = created as InteractionSource
            }
        }
        scope.endDefaults()
        AppTheme.current
        // Repacks two slots: interactionSource (bits 19-21) moves to bits 1-3 and cardElevation
        // (bits 16-18) to bits 4-6; e.g. 0x80000 becomes 2.
        val elevationFlags = ((flags shr 18) and 0xe) or ((flags shr 12) and 0x70)
        // These throw if a caller passed null for elevation or source without setting its default
        // bit.
        val elevation = currentElevation!!
        val source = currentSource!!
        scope.startReplaceableGroup(-550096911)
        val groupFlags = (elevationFlags and 0x70) or (elevationFlags and 0xe)
        val tonal = elevation.animatedElevation(source, scope, groupFlags)
        scope.endGroup(false)
        // Tonal and shadow elevation use the same animatedElevation call in separately keyed
        // groups.
        val tonalElevation = (tonal.value as Distance).value
        scope.startReplaceableGroup(-424810125)
        val shadow = elevation.animatedElevation(source, scope, groupFlags)
        scope.endGroup(false)
        val shadowElevation = (shadow.value as Distance).value
        val cardColor = foreground
        val contentFlags = flags
        // Provides the resolved foreground as the local content colour, then runs the caller's
        // content.
        val surfaceContent = ComposableLambdas.create(scope, 1249316354) { inner: Composer, innerChanged: Int ->
            if ((innerChanged and 0xb) == 2 && inner.isSkipping()) {
                inner.skipToGroupEnd()
            } else {
                AppTheme.current
                val provided = arrayOf(ContentColors.local.provides(ColorValue(cardColor)))
                LocalsProvider.provide(provided, ComposableLambdas.create(inner, -945978686, ContentInvocation(contentFlags, content)), inner, 56)
            }
        }
        // Moves slots to the surface's argument positions: shape, background and foreground shift
        // up three bits (0x380 to 0x1c00), and interactionSource shifts nine, 0x380000 to
        // 0x70000000.
        val shifted = flags shl 3
        Surfaces.clickableSurface(
            onClick, currentModifier, false, currentShape, background, foreground, tonalElevation, shadowElevation, null,
            source, surfaceContent, scope,
            (flags and 0xe) or (flags and 0x70) or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000) or ((flags shl 9) and 0x70000000),
            260
        )
    }
    val restartScope = scope.endRestartGroup()
    if (restartScope != null) {
        // Captured values let a restart pass concrete arguments through the keep-as-is path.
        val finalModifier = currentModifier
        val finalShape = currentShape
        val finalBackground = background
        val finalForeground = foreground
        val finalElevation = currentElevation
        val finalSource = currentSource
        // Recomposes the card with the values resolved above
        restartScope.updateBlock = { next: Composer, _: Int ->
            ClickableCard(
                onClick, finalModifier, finalShape, finalBackground, finalForeground, finalElevation, finalSource,
                content, next, changed or 1, defaults
            )
        }
    }
}
