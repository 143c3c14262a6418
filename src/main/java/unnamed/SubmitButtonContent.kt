/*
 * Supplies a row's content whose look depends on the submitting flag fixed at construction. If the
 * flags and the composer say nothing needs redoing, it resets and emits nothing. While submitting,
 * it emits a row node holding an 18-sized ButtonText in the theme's accent colour, followed by the
 * text "提交中...". When idle, it emits only the text "提交" at size 16 with the emphasis weight. Each
 * branch opens its own keyed group and closes it before returning.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SubmitButtonContent(val submitting: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        flags: Int
    ) {
        // flags 0x10 masks to 16, so with a ready composer only reset runs. Flags such as 0x11
        // mask to 17 and fall through to drawing.
        if ((flags and 0x51) == 16 && composer.isReady()) {
            composer.reset()
        } else {
            val keyTag = ComposeStatics.keyTag
            // The two branches open groups with different setIndex keys, so the composer tracks
            // the submitting and idle layouts as separate groups.
            if (submitting) {
                composer.setIndex(554797820)
                val start = ArrangementSpec.start
                // Row children are spaced 8 apart through spacedBy.
                val arrangement = ArrangementSpec.spacedBy(8f, AlignmentSpec.Alignments.CenterVertically)
                val alignment = AlignmentSpec.Alignments.CenterHorizontally
                composer.setIndex(693286680)
                val modifier = Modifier.Companion
                val measurePolicy = RowLayout.measurePolicy(arrangement, alignment, composer)
                composer.setIndex(-1323940314)
                val density = composer.resolveValue(LayoutLocals.density)
                val layoutDirection = composer.resolveValue(LayoutLocals.layoutDirection)
                val viewConfiguration = composer.resolveValue(LayoutLocals.viewConfiguration)
                val constructor = UiNode.constructor
                val rowContent = NodeContent.materializerOf(modifier)
                if (composer.applierTarget() !is Applier<*>) {
                    ComposeUtils.reportInvalidApplier()
                }
                composer.startNode()
                // A new row node is created only while inserting; otherwise the existing one is
                // reused.
                if (composer.isInserting()) {
                    composer.createNode(constructor)
                } else {
                    composer.reuseNode()
                }
                composer.disableReusing()
                NodeUpdater.set(composer, measurePolicy, UiNode.setMeasurePolicy)
                NodeUpdater.set(composer, density, UiNode.setDensity)
                NodeUpdater.set(composer, layoutDirection, UiNode.setLayoutDirection)
                NodeSteps.runContent(
                    0,
                    rowContent,
                    LayoutHelpers.updateLast(composer, viewConfiguration, UiNode.setViewConfiguration, composer),
                    composer,
                    2058660585
                )
                val indicatorModifier = SizeModifiers.withSize(modifier, 18f)
                // ButtonText gets the 18-size modifier and the accent colour, and sits before the
                // label in the row.
                ButtonText(
                    2,
                    390,
                    0,
                    composer.resolveValue(ThemeLocals.colors).accent(),
                    composer,
                    indicatorModifier
                )
                ProgressText(
                    "提交中...", null, 0L, ComposeUtils.dp(16), null, FontWeights.emphasis, null, 0L, null, null,
                    0L, 0, false, 0, null, null, composer, 199686, 0, 65494
                )
                // These calls close the content group, the row node, the row's groups and the
                // branch group, innermost first. The order must mirror the opening calls.
                composer.endGroup()
                composer.endNode()
                composer.endGroup()
                composer.endGroup()
                composer.endGroup()
            } else {
                composer.setIndex(554798557)
                val fontSize = ComposeUtils.dp(16)
                val fontWeight = FontWeights.emphasis
                ProgressText(
                    "提交", null, 0L, fontSize, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, null, null, composer, 199686, 0, 65494
                )
                // The idle branch opened only one group, so a single endGroup balances it.
                composer.endGroup()
            }
        }
    }
}
