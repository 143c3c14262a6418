/*
 * Composes a full-width row holding a checkbox, an 8-unit spacer and a clickable text whose two
 * underlined, primary-colored spans each call their own callback when tapped. A bit mask records
 * which of the five parameters changed, and when every one is unchanged and the composer is
 * skipping, the whole body is skipped. The click handler is kept in a composer slot and rebuilt
 * only when the text or either link callback changes. After the body, a restart block is
 * registered that calls the function again with the same arguments.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

fun AgreementCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onServiceAgreementClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Each parameter has a 3-bit slot in dirty: checked in 14, onCheckedChange in 112, the two
    // link callbacks in 896 and 7168, and the modifier in 57344; within a slot 2 means unchanged,
    // 4 means changed and 6 means a default value is used.
    var dirty = changed
    val restartComposer = composer.startRestartGroup(2007812237)
    // A set bit in defaults marks a parameter as using its default, so it is recorded as static
    // (6) and no comparison is done.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 14) == 0) {
        dirty = (if (restartComposer.changedBoolean(checked)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 48
    } else if ((changed and 112) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onCheckedChange)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 384
    } else if ((changed and 896) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onServiceAgreementClick)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 3072
    } else if ((changed and 7168) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onPrivacyPolicyClick)) 2048 else 1024)
    }
    // Bit 16 of defaults marks the modifier as omitted; it is replaced with the empty Modifier
    // only once the body actually runs.
    val modifierDefault = defaults and 16
    var actualModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 24576
        actualModifier = modifier
    } else if ((57344 and changed) == 0) {
        actualModifier = modifier
        dirty = dirty or (if (restartComposer.changed(modifier)) 16384 else 8192)
    } else {
        actualModifier = modifier
    }
    // The mask keeps bit 0 and the low bits of each slot; when all five slots read as unchanged
    // the result is 2|16|128|1024|8192 = 9362. If only onPrivacyPolicyClick changed, its slot
    // holds 2048, which the mask drops, so the sum misses 1024 and the body runs.
    if ((46811 and dirty) == 9362 && restartComposer.skipping()) {
        restartComposer.skipToGroupEnd()
    } else {
        val companion = Modifier.Companion
        if (modifierDefault != 0) {
            actualModifier = companion
        }
        val traceMarker = ComposeTrace.marker
        val rowModifier = SizeModifiers.fillMaxWidth(actualModifier)
        val verticalAlignment = AlignmentValues.Companion.centerVertically
        val horizontalArrangement = Arrangements.start
        restartComposer.startGroup(693286680)
        val measurePolicy = RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, restartComposer)
        restartComposer.startGroup(-1323940314)
        val density = restartComposer.consume(CompositionLocals.density)
        val layoutDirection = restartComposer.consume(CompositionLocals.layoutDirection)
        val viewConfiguration = restartComposer.consume(CompositionLocals.viewConfiguration)
        val factory = UiNode.Companion.factory
        val content = LayoutMaterializer.materializerOf(rowModifier)
        // Node emission only works with a NodeTreeApplier; for any other applier the body stops
        // here with an exception.
        if (restartComposer.applier !is NodeTreeApplier) {
            ComposeUtils.invalidApplier()
            throw NullPointerException()
        }
        restartComposer.startNode()
        // The first composition creates the layout node, and later recompositions reuse the node
        // already in the tree.
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        restartComposer.reusing = false
        // The measure policy, density and layout direction are written to the node and re-applied
        // only when they differ from the stored values.
        StateHelpers.setNodeProperty(restartComposer, measurePolicy, UiNode.Companion.setMeasurePolicy)
        StateHelpers.setNodeProperty(restartComposer, density, UiNode.Companion.setDensity)
        StateHelpers.setNodeProperty(restartComposer, layoutDirection, UiNode.Companion.setLayoutDirection)
        ContentHelpers.applyContent(
            0,
            content,
            NodeUpdates.updateViewConfiguration(
                restartComposer,
                viewConfiguration,
                UiNode.Companion.setViewConfiguration,
                restartComposer
            ),
            restartComposer,
            2058660585
        )
        // Only the checked and onCheckedChange slots from dirty are passed on so the checkbox can
        // skip by itself, and 60 marks its remaining parameters as defaults.
        CheckboxComponent.checkbox(
            checked, onCheckedChange, null, false, null, null, restartComposer,
            (dirty and 14) or (dirty and 112), 60
        )
        ComposeUtils.spacer(SizeModifiers.width(companion, 8), restartComposer, 6)
        restartComposer.startGroup(-653525667)
        // Builds the text as: prefix, first link, connector, second link. Each link is wrapped in
        // a string annotation whose tag the click handler searches for.
        val builder = AnnotatedText.Builder()
        val text = builder.text.append("我已阅读并同意")
        builder.pushAnnotation("service_agreement", "service_agreement")
        val colorsLocal = ColorLocals.localColors
        val serviceColor = restartComposer.consume(colorsLocal).primaryColor()
        val decoration = TextDecor.underline
        val serviceStyle = builder.pushStyle(
            TextSpanStyle(serviceColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 12286)
        )
        // The finally block pops the style even if the append throws, so later text never inherits
        // the underline.
        val afterService = try {
            text.append("《服务条款》")
        } finally {
            builder.popTo(serviceStyle)
        }
        // Closes the service_agreement annotation so the connector text is not part of the first
        // link.
        builder.pop()
        val afterAnd = afterService.append("和")
        builder.pushAnnotation("privacy_policy", "privacy_policy")
        val privacyColor = restartComposer.consume(colorsLocal).primaryColor()
        val privacyStyle = builder.pushStyle(
            TextSpanStyle(privacyColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 12286)
        )
        try {
            afterAnd.append("《隐私协议》")
        } finally {
            builder.popTo(privacyStyle)
        }
        builder.pop()
        val annotated = builder.toAnnotatedText()
        restartComposer.end(false)
        val bodyStyle = restartComposer.consume(TypographyLocals.localTypography).bodyStyle
        val fontSize = ComposeUtils.sp(12)
        // Uses the theme body style at 12 sp, with the theme text color at 70% alpha.
        val textStyle = TextStyleSpec.copyWith(
            bodyStyle,
            ColorUtils.withAlpha(restartComposer.consume(colorsLocal).textColor(), 0.7f),
            fontSize,
            0L,
            4194300
        )
        restartComposer.startGroup(1618982084)
        // Non-short-circuit or is used so all three changed calls run, since each one reads and
        // updates its own composer slot.
        val callbacksChanged = restartComposer.changed(annotated) or
                restartComposer.changed(onServiceAgreementClick) or
                restartComposer.changed(onPrivacyPolicyClick)
        var onClick = restartComposer.nextSlot()
        if (callbacksChanged || onClick === Composer.Companion.empty) {
            // Dispatches a click to the link annotated at the clicked offset
            onClick = { offset: Int ->
                val current = annotated
                if (CollectionHelpers.firstOrNull(current.getAnnotations(offset, offset, "service_agreement")) != null) {
                    onServiceAgreementClick()
                }
                if (CollectionHelpers.firstOrNull(current.getAnnotations(offset, offset, "privacy_policy")) != null) {
                    onPrivacyPolicyClick()
                }
            }
            restartComposer.updateSlot(onClick)
        }
        restartComposer.end(false)
        ClickableTextComponent.clickableText(
            annotated, null, textStyle, false, 0, 0, null,
            onClick as (Int) -> Unit, restartComposer, 0, 122
        )
        GroupHelpers.endRowGroups(restartComposer, false, true, false, false)
    }
    // A null scope means nothing in this call needs restarting, so no restart block is stored.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        val restartModifier = actualModifier
        // The restart call sets bit 0 of changed, which the skip mask includes, so the rerun is
        // not skipped.
        scope.block = { nextComposer: Composer, _: Int ->
            AgreementCheckbox(
                checked, onCheckedChange, onServiceAgreementClick, onPrivacyPolicyClick, restartModifier,
                nextComposer, ComposeUtils.updateChangedFlags(changed or 1), defaults
            )
        }
    }
}
