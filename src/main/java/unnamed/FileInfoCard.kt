/*
 * Draws one file entry as a padded, full-width row. The row holds a weighted column with the file
 * name, a page-count-and-size line and a detail line read from state, followed by a trailing
 * 20-unit icon. Tapping the name calls onClick, and tapping the icon calls onShare. The row and
 * the column are emitted by hand as layout nodes. Every group and node opened on the composer must
 * therefore be closed in reverse order before the row ends, or the composition structure is
 * corrupted.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda that takes a ColumnScope, the composer and its change mask. The shown
 * data and callbacks are fixed at construction, except detail, whose value is read on each
 * invocation.
 */
class FileInfoCard(
    val fileInfo: FileInfo,
    val onClick: () -> Unit,
    val detail: State<String>,
    val onShare: () -> Unit = {},
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the change bits masked by 0x51 equal 16 and composer.isReady() holds, the body only
        // calls composer.reset() and emits no new content.
        if ((changed and 0x51) == 16 && composer.isReady()) {
            composer.reset()
        } else {
            val keyTag = ComposeStatics.ComposeKeyTag
            val base = Modifier
            // Row modifier is full width, then padded with 16 and 12 in that order; children are
            // spaced 8 apart and aligned by Alignments.rowVertical.
            val rowModifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(base), 16f, 12f)
            val verticalAlignment = Alignments.rowVertical
            val rowArrangement = Arrangements.spacedBy(8f)
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val densityLocal = CompositionLocals.LocalDensity
            // Density, layout direction and view configuration come from composition locals and
            // are written onto the row node below.
            val density = composer.consume(densityLocal) as Density
            val layoutDirectionLocal = CompositionLocals.LocalLayoutDirection
            val layoutDirection = composer.consume(layoutDirectionLocal) as LayoutDirection
            val viewConfigurationLocal = CompositionLocals.LocalViewConfiguration
            val viewConfiguration = composer.consume(viewConfigurationLocal) as ViewConfiguration
            val factory = ComposeUiNode.Constructor
            val rowContent = Layouts.materializerOf(rowModifier)
            // Nodes may only be emitted through an Applier; otherwise this branch always ends by
            // throwing.
            if (composer.applier !is Applier<*>) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created from ComposeUiNode.Constructor; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Each setNodeValue writes one property onto the current node; the measure policy is
            // the one built from the row arrangement and alignment above.
            ComposeSupport.setNodeValue(composer, rowPolicy, setMeasurePolicy)
            val setDensity = ComposeUiNode.SetDensity
            ComposeSupport.setNodeValue(composer, density, setDensity)
            val setLayoutDirection = ComposeUiNode.SetLayoutDirection
            ComposeSupport.setNodeValue(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = ComposeUiNode.SetViewConfiguration
            rowContent.invoke(
                LayoutSupport.applyViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)

            // 文件信息
            val columnModifier = LayoutSupport.weight(1.0f)
            val columnArrangement = Arrangements.spacedBy(4f)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, Alignments.columnHorizontal, composer)
            composer.startReplaceableGroup(-1323940314)
            // The column reads the same composition locals again inside its own group and applies
            // them to its own node.
            val columnDensity = composer.consume(densityLocal) as Density
            val columnLayoutDirection = composer.consume(layoutDirectionLocal) as LayoutDirection
            val columnViewConfiguration = composer.consume(viewConfigurationLocal) as ViewConfiguration
            val columnContent = Layouts.materializerOf(columnModifier)
            if (composer.applier !is Applier<*>) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // All of the column node's properties are applied in one call before its content
            // materializer runs.
            NodeCalls.materializeContent(
                0,
                columnContent,
                LayoutSupport.applyNodeUpdates(
                    composer, composer, columnPolicy, setMeasurePolicy,
                    composer, columnDensity, setDensity,
                    composer, columnLayoutDirection, setLayoutDirection,
                    composer, columnViewConfiguration, setViewConfiguration, composer
                ),
                composer,
                2058660585
            )
            val info = fileInfo
            val name = info.fileName
            val titleStyle = ComposeSupport.typography(composer).bodyMedium
            val titleWeight = FontWeight.c
            val titleColor = ComposeSupport.colorScheme(composer).onSurface
            // The name is drawn in bodyMedium with onSurface color and FontWeight.c, and is
            // clickable with a click label that invokes onClick.
            TextComponents.text(
                name,
                ClickModifiers.clickableLabeled(base, "\u91cd\u547d\u540d\u6587\u4ef6", null, onClick, 61),
                titleColor, 0L, null, titleWeight, null, 0L, null,
                null, 0L, 2, false, 1, null, titleStyle, composer, 196608, 3120, 22488
            )

            // 页数与文件大小
            val builder = StringBuilder().append(info.pageCount).append(" \u9875  \u00b7  ")
            // Size is shown in KB below 1024 KB and in MB otherwise. For example, 1536 bytes gives
            // 1.5 KB, while 3,145,728 bytes gives 3072 KB, which is not below 1024, so 3.00 MB.
            // String.format uses the default locale, so the decimal separator can vary.
            val kilobytes = info.fileSize / 1024.0
            val sizeText: String
            if (kilobytes < 1024.0) {
                sizeText = "%.1f KB".format(kilobytes)
            } else {
                sizeText = "%.2f MB".format(kilobytes / 1024.0)
            }
            // The info line is the page count, the fixed separator literal, then the size text.
            val infoText = builder.append(sizeText).toString()
            val infoStyle = ComposeSupport.typography(composer).bodySmall
            TextComponents.text(
                infoText, null, ComposeSupport.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 1, null, infoStyle, composer, 0, 3072, 24570
            )
            // Reading detail.value inside composition subscribes this content to that State, so a
            // new value triggers recomposition.
            val detailText = detail.value
            val detailStyle = ComposeSupport.typography(composer).labelSmall
            TextComponents.text(
                detailText, null, ComposeSupport.colorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 1, null, detailStyle, composer, 0, 3072, 24570
            )
            // These ends close the column's groups and its node in the reverse order they were
            // opened; the row's own groups are closed only at the very end.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            val icon = CardIcons.trailing()
            // Icon tint is onSurfaceVariant at 0.8 alpha.
            val tint = Colors.withAlpha(ComposeSupport.colorScheme(composer).onSurfaceVariant, 0.8f)
            // The icon shares the file.
            val iconModifier = ClickModifiers.clickableLabeled(SizeModifiers.size(base, 20f), "\u5206\u4eab", null, onShare, 61)
            // The trailing icon is 20 units, has no content description, and calls onShare when
            // clicked.
            IconComposables.icon(icon, null, iconModifier, tint, composer, 432, 0)
            // Closes the row's groups and node opened at the start of this branch, so it must stay
            // the last emission.
            GroupCalls.endRowLayout(composer)
        }
    }
}
