/*
 * Emits a column of four gesture hint labels, spaced 4 apart and aligned to the start. It expands
 * the layout call inline: it gathers the measure policy, the density, layout direction and view
 * configuration locals, and the modifier materializer. It then creates or reuses a node, sets its
 * policy, density and layout direction, and emits the content and labels before closing the node
 * and groups. It skips when the changed flags report nothing new and the composer can skip.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.Arrangements.spacedBy
import unnamed.Columns.columnMeasurePolicy
import unnamed.ComposeUtils.invalidApplier
import unnamed.Layouts.materializerOf
import unnamed.ga.j as emitLayoutContent
import unnamed.k3.d as applyViewConfiguration
import unnamed.mb.M0 as updateNode

val GestureTipsLambda: ColumnScope.(Composer, Int) -> Unit =
    { composer, i ->
        if ((i and 0x51) != 16 || !composer.skipping) {
            // 以 4 的间距纵向排列各条手势说明
            val arrangement = spacedBy(4f)
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val measurePolicy = columnMeasurePolicy(arrangement, Alignment.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(CompositionLocals.density)
            val layoutDirection = composer.consume(CompositionLocals.layoutDirection)
            val viewConfiguration = composer.consume(CompositionLocals.viewConfiguration)
            val factory = UiNode.nodeFactory
            val materializer = materializerOf(modifier)
            // invalidApplier is called whenever the applier is not an Applier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // A new node is created only while inserting. On recomposition, useNode moves onto the
            // existing node, which endNode later closes.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // Each updateNode call pairs a value with the node setter that applies it.
            updateNode(composer, measurePolicy, UiNode.setMeasurePolicy)
            updateNode(composer, density, UiNode.setDensity)
            updateNode(composer, layoutDirection, UiNode.setLayoutDirection)
            emitLayoutContent(
                0,
                materializer,
                applyViewConfiguration(composer, viewConfiguration, UiNode.setViewConfiguration, composer),
                composer,
                2058660585
            )

            drawLabelRow(6, composer, "单击放大")

            drawLabelRow(6, composer, "双击缩小")

            drawLabelRow(6, composer, "长按恢复")

            drawLabelRow(6, composer, "长按0.5s可拖动")

            // These four calls close in reverse of opening, and reordering them breaks the
            // composer's group structure.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
