/*
 * Renders a list of CardData as one rounded, full-width card that holds a column with one CardItem
 * row per entry. It drives the composer directly. CardList builds the column content as a lambda,
 * hands it to CardContainer along with theme colours and shape, and then stores a restart block
 * that calls itself again. CardItem works out a dirty mask from its two arguments and skips work
 * when nothing changed. Otherwise it emits a clickable row 56 high, holding a title, an optional
 * subtitle and a trailing icon, and then an optional divider. Both functions end by registering a
 * block that calls them again with their current arguments.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Bit 2 of defaultFlags means modifier was not supplied. changed holds the caller's change flags,
 * and it is passed back with bit 1 set when the function restarts itself.
 */
fun CardList(
    items: List<CardData>,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
) {
    val impl = composer.getItemAt(1481077577)
    // When bit 2 of defaultFlags is set, the passed modifier is ignored and the empty
    // Modifier.Companion is used. The restart block at the end passes back this chosen value, not
    // the original argument.
    val cardModifier = if ((defaultFlags and 2) != 0) Modifier.Companion else modifier

    val keyTag = ComposeStatics.keyTag

    // This lambda is not called here. It is wrapped by rememberLambda below and runs only when
    // CardContainer invokes it.
    val cardContent = object : Function3<ColumnScope, Composer, Int, Unit> {
        override fun invoke(
            scope: ColumnScope, composer: Composer, changedFlags: Int
        ) {

            // This is the skip test. changedFlags 0x10 gives 0x10 and 0x51 = 16, so if the
            // composer is ready only reset runs and no nodes are emitted. A value such as 0x11
            // masks to 17 and falls through to build the column.
            if ((changedFlags and 0x51) == 16 && composer.isReady()) {
                composer.reset()
            } else {
                val keyTag = ComposeStatics.keyTag

                composer.setIndex(-483455358)
                val modifier = Modifier.Companion
                val measurePolicy = ColumnLayout.measurePolicy(
                    ArrangementSpec.top, AlignmentSpec.Alignments.Top, composer
                )
                composer.setIndex(-1323940314)
                val density = composer.resolveValue(LayoutLocals.density)
                val layoutDirection = composer.resolveValue(LayoutLocals.layoutDirection)
                val viewConfiguration = composer.resolveValue(LayoutLocals.viewConfiguration)
                val constructor = UiNode.constructor
                val columnContent = NodeContent.materializerOf(modifier)
                // An applier of the wrong type is only reported, and execution still continues to
                // startNode.
                if (composer.applierTarget() !is Applier<*>) {
                    ComposeUtils.reportInvalidApplier()
                }
                composer.startNode()
                // A new UiNode is built through constructor only while inserting; later passes
                // reuse the existing node instead.
                if (composer.isInserting()) {
                    composer.createNode(constructor)
                } else {
                    composer.reuseNode()
                }
                composer.disableReusing()
                // Measure policy, density and layout direction are set on the node here. View
                // configuration is applied through updateLast inside the content run.
                NodeUpdater.set(composer, measurePolicy, UiNode.setMeasurePolicy)
                NodeUpdater.set(composer, density, UiNode.setDensity)
                NodeUpdater.set(composer, layoutDirection, UiNode.setLayoutDirection)
                GroupedContentRunner.run(
                    0,
                    columnContent,
                    LayoutHelpers.updateLast(composer, viewConfiguration, UiNode.setViewConfiguration, composer),
                    composer,
                    2058660585,
                    -713488509
                )
                // 循环渲染每张卡片
                items.forEachIndexed { index, card ->
                    // 除最后一项外都显示分割线
                    val showDivider = index < items.size - 1
                    // Each card is passed with changed and defaultFlags of 0, so CardItem derives
                    // its own dirty bits. With three items the dividers come out true, true,
                    // false. An empty list still emits the column, just with no rows.
                    CardItem(card, showDivider, composer, 0, 0)
                }
                // These closing calls mirror the openings above in reverse order, with the node
                // from startNode ended between the group pairs. Dropping or reordering one would
                // leave the composer's groups unbalanced.
                composer.endGroup()
                composer.endGroup()
                composer.endNode()
                composer.endGroup()
                composer.endGroup()
                val endKeyTag = ComposeStatics.keyTag
            }
        }
    }


    // The card fills the width of cardModifier, uses rounded corners of 12 and takes its colours
    // from the theme's cardColor. The content lambda is memoised by rememberLambda with impl.
    CardContainer(
        ComposeUtils.materializer(SizeModifiers.fillWidth(cardModifier)),
        CornerShapes.rounded(12f),
        CardStyles.colors(impl.resolveValue(ThemeLocals.colors).cardColor(), impl, 0, 14),
        CardStyles.elevation(0, impl, 62),
        null,
        LambdaHolders.rememberLambda(impl, 1782667927, cardContent),
        impl,
        196608,
        16
    )

    // When closeRestartGroup yields null, nothing is stored and no self-call is registered.
    val endedGroup = impl.closeRestartGroup()
    if (endedGroup != null) {
        // 存储重组器
        endedGroup.block = object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, int: Int) {
                // The restart block calls CardList again with the same items and the resolved
                // cardModifier. Bit 1 is forced into changed before updateChangedFlags processes
                // it.
                return ComposeUtils.updateChangedFlags(changed or 1).let { localChanged ->
                    CardList(items, cardModifier, composer, localChanged, defaultFlags)
                }
            }
        }
    }
}

/**
 * Bit 1 of defaultFlags marks card as defaulted. Bit 2 marks showDivider as defaulted, which
 * forces the divider on.
 */
fun CardItem(
    card: CardData,
    showDivider: Boolean,
    composer: Composer,
    changed: Int,
    defaultFlags: Int
) {
    val impl = composer.getItemAt(-2047742012)
    // If card is defaulted, dirty gets changed or 0x6. If the caller left bits 0xe empty, dirty
    // gets 0x4 when containsItem(card) is true and 0x2 when it is false. Otherwise changed is kept
    // as it is.
    var dirty = if ((defaultFlags and 0b001) != 0) {
        changed or 0x6
    } else if ((changed and 0xe) == 0) {
        (if (impl.containsItem(card)) {
            0x4
        } else {
            0x2
        }) or changed
    } else {
        changed
    }
    val dividerDefaulted = defaultFlags and 0b010
    // Divider bits follow the same scheme one slot higher. They get 0x30 when defaulted;
    // otherwise, if bits 0x70 are empty, they get 0x20 or 0x10 depending on
    // updateEnabled(showDivider).
    if (dividerDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (impl.updateEnabled(showDivider)) {
            0x20
        } else {
            0x10
        }
    }
    var divider = showDivider
    // Take changed 0, defaultFlags 0, and containsItem and updateEnabled both false. That gives
    // dirty 0x12, and 0x12 and 0x5b = 18, so a ready composer resets and skips. If containsItem
    // were true, dirty would be 0x14, which masks to 16, and the row would be rebuilt.
    if ((dirty and 0x5b) == 18 && impl.isReady()) {
        impl.reset()
    } else {
        if (dividerDefaulted != 0) {
            // In this branch a defaulted divider is always drawn, whatever showDivider was. The
            // restart block stores this overridden value.
            divider = true
        }


        val keyTag = ComposeStatics.keyTag

        impl.setIndex(-483455358)
        val modifier = Modifier.Companion
        val columnPolicy = ColumnLayout.measurePolicy(
            ArrangementSpec.top, AlignmentSpec.Alignments.Top, impl
        )
        impl.setIndex(-1323940314)
        // The local keys are held in variables so that the inner row can resolve the same three
        // locals again.
        val densityLocal = LayoutLocals.density
        val density = impl.resolveValue(densityLocal)
        val directionLocal = LayoutLocals.layoutDirection
        val layoutDirection = impl.resolveValue(directionLocal)
        val configurationLocal = LayoutLocals.viewConfiguration
        val viewConfiguration = impl.resolveValue(configurationLocal)
        val constructor = UiNode.constructor
        val columnContent = NodeContent.materializerOf(modifier)
        // applier is read once here and checked again before the inner row node is started.
        val applier = impl.applier
        if (applier !is Applier<*>) {
            ComposeUtils.reportInvalidApplier()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.reuseNode()
        }
        impl.reusing = false
        val setMeasurePolicy = UiNode.setMeasurePolicy
        NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
        val setDensity = UiNode.setDensity
        NodeUpdater.set(impl, density, setDensity)
        val setLayoutDirection = UiNode.setLayoutDirection
        NodeUpdater.set(impl, layoutDirection, setLayoutDirection)
        val setViewConfiguration = UiNode.setViewConfiguration
        columnContent.invoke(NodeSteps.updateLast(impl, viewConfiguration, setViewConfiguration, impl), impl, 0)
        impl.setIndex(2058660585)

        // The row is built on the empty Modifier, full width and a fixed 56 high, so nothing the
        // caller passed affects it.
        val rowHeight = SizeModifiers.withHeight(SizeModifiers.fillWidth(modifier), 56f)
        // 点击回调只在卡片变化时重新创建
        impl.setIndex(1157296644)
        val cardChanged = impl.containsItem(card)
        var onClick = impl.nextSlot()
        // The Empty check covers first composition, when no slot has been stored yet. After that,
        // the stored CardItemClick is replaced only when containsItem(card) is true.
        if (cardChanged || onClick === Composer.Empty) {
            onClick = CardItemClick(card)
            impl.storeSlot(onClick)
        }
        impl.closeGroup(false)
        @Suppress("UNCHECKED_CAST")
        val clickable = ClickModifiers.clickable(rowHeight, false, onClick as Function0<Unit>, 7)
        val spacing = 20f
        // spacing, which is 20, pads the row horizontally and later also sizes the trailing icon.
        val rowModifier = ComposeUtils.symmetricPadding(clickable, spacing, 0.0f, 2)
        val alignment = AlignmentSpec.Alignments.CenterHorizontally
        impl.setIndex(693286680)
        val rowPolicy = RowLayout.measurePolicy(ArrangementSpec.start, alignment, impl)
        impl.setIndex(-1323940314)
        val rowDensity = impl.resolveValue(densityLocal)
        val rowDirection = impl.resolveValue(directionLocal)
        val rowConfiguration = impl.resolveValue(configurationLocal)
        val rowContent = NodeContent.materializerOf(rowModifier)
        if (applier !is Applier<*>) {
            ComposeUtils.reportInvalidApplier()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.reuseNode()
        }
        impl.reusing = false
        // Unlike the outer column, the row sets all four node properties, view configuration
        // included, in one updateAll call.
        ContentRunner.run(
            0,
            rowContent,
            NodeSteps.updateAll(
                impl, rowPolicy, setMeasurePolicy, impl, rowDensity, setDensity, impl, rowDirection,
                setLayoutDirection, impl, rowConfiguration, setViewConfiguration, impl
            ),
            impl,
            2058660585
        )

        val title = card.title
        val titleSize = ComposeUtils.dp(16)
        val colorsLocal = ThemeLocals.colors
        val titleColor = impl.resolveValue(colorsLocal).titleColor()
        // With weight 1.0 the title takes whatever width is left, which pushes the subtitle and
        // icon to the row's end.
        ProgressText(
            title, LayoutHelpers.weighted(1.0f), titleColor, titleSize, null, null, null, 0L, null, null,
            0L, 0, false, 0, null, null, impl, 3072, 0, 65520
        )
        // This group is opened and closed whether the subtitle is shown or not, so both cases
        // leave the same group structure.
        impl.setIndex(1026001860)
        // An empty subtitle emits no text at all.
        if (card.subtitle.length > 0) {
            val subtitle = card.subtitle
            val subtitleSize = ComposeUtils.dp(14)
            val subtitleColor = impl.resolveValue(colorsLocal).subtitleColor()
            ProgressText(
                subtitle, ComposeUtils.sidePadding(modifier, 0.0f, 0.0f, 8f, 0.0f, 11), subtitleColor, subtitleSize,
                null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, impl, 3120, 0, 65520
            )
        }
        impl.closeGroup(false)

        val icon = RowIcons.trailing()
        // The icon takes the subtitle colour copied with 0.5 and is sized by spacing, 20.
        val iconTint = ColorValues.copy(impl.resolveValue(colorsLocal).subtitleColor(), 0.5F)
        TintedIcon(icon, null, SizeModifiers.withSize(modifier, spacing), iconTint, impl, 432, 0)
        LayoutHelpers.closeGroups(impl, false, true, false, false)
        impl.setIndex(-1168127128)
        // The divider is emitted after the row's groups are closed, so it sits in the outer column
        // below the row.
        if (divider) {
            DividerLine(0.5f, 432, 1, ColorValues.copy(ColorValues.Default, 0.15F), impl, null)
        }
        LayoutHelpers.closeGroups(impl, false, false, true, false)
        impl.closeGroup(false)
    }
    val endedGroup4 = impl.closeRestartGroup()
    if (endedGroup4 != null) {
        // CardItemRecomposer receives divider after any default override, together with the
        // original changed and defaultFlags.
        endedGroup4.block = CardItemRecomposer(card, divider, changed, defaultFlags)
    }
}
