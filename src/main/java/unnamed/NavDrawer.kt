/*
 * Builds an animated editor toolbar from three composables. DrawerContent shows a full-width bar
 * that fades and slides in and out as state.toolbar.visible changes, with DrawerSurfaceContent
 * inside it. DrawerSections lays out a rounded row of four DrawerItem buttons: nav drawer, page
 * settings, file and save. DrawerItem draws one 32-unit clickable box with a 20-unit icon, dimmed
 * when disabled and given a selected background while loading. Each composable derives
 * per-parameter change flags, may skip its body, and installs a restart block that re-invokes it
 * with the same arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Applier
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Negates its integer argument, for example 60 becomes -60; it is passed to the slide-in
 * transition as its offset function.
 */
object NegateIntLambda : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return -(p1 as Number).toInt()
    }
}

/**
 * Applies the same negation as the enter lambda, passed to the slide-out transition.
 */
object NegateIntExitLambda : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return -(p1 as Number).toInt()
    }
}

/**
 * Bit 0x10 of defaults selects Modifier in place of modifier, and bit 0x20 forces compact to
 * false.
 */
fun DrawerContent(
    state: DoodleState,
    onDrawerClick: () -> Unit,
    onEvent: (EditorAction) -> Unit,
    i: Int,
    modifier: Modifier,
    compact: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer.startRestartGroup(1666003396)
    // 默认参数处理
    val contentModifier = if ((defaults and 0x10) != 0) Modifier else modifier
    var isCompact = compact
    if ((defaults and 0x20) != 0) {
        isCompact = false
    }
    val keyTag = ComposeStatics.ComposeKeyTag
    // Bar height is 50 in compact mode and 60 otherwise.
    val barHeight = if (isCompact) 50f else 60f
    val tint = ToolbarColors.iconTint
    composerImpl.startReplaceableGroup(-492369756)
    // The tween spec is built once and kept in the composition slot, so every recomposition reuses
    // the same instance; the next group does the same for the slide spec, holding a separate
    // instance.
    var fadeValue = composerImpl.rememberedValue()
    val empty = Composer.Empty
    if (fadeValue === empty) {
        fadeValue = AnimationSpecs.tween(200, 0, null, 6)
        composerImpl.updateRememberedValue(fadeValue)
    }
    composerImpl.end(false)
    val fadeSpec = fadeValue as TweenSpec<*>
    composerImpl.startReplaceableGroup(-492369756)
    var slideValue = composerImpl.rememberedValue()
    if (slideValue === empty) {
        slideValue = AnimationSpecs.tween(200, 0, null, 6)
        composerImpl.updateRememberedValue(slideValue)
    }
    composerImpl.end(false)
    val slideSpec = slideValue as TweenSpec<*>

    // 工具栏显示内容
    val toolbarContent = { visibilityScope: AnimatedVisibilityScope, innerComposer: Composer, innerChanged: Int ->
        val innerKeyTag = ComposeStatics.ComposeKeyTag
        val barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier), barHeight)
        Surfaces.surface(
            PointerInputs.pointerInput(barModifier, PointerInputKeys.key, PointerInputBlock()),
            null,
            Colors.surfaceBackground,
            0L,
            0.0f,
            0.0f,
            null,
            ComposableLambdas.lambda(
                innerComposer,
                -704601225,
                DrawerSurfaceContent(state, tint, onDrawerClick, onEvent, changed)
            ),
            innerComposer,
            12583296,
            122
        )
    }
    // The modifier is parameter 4 here, with change bits 13-15. Shifting right by 9 and masking
    // 0x70 moves those bits to 4-6, the callee's second parameter, where this modifier is passed.
    Visibility.animatedVisibility(
        state.toolbar.visible,
        contentModifier,
        Transitions.fadeIn(fadeSpec, 2).plus(Transitions.slideIn(slideSpec, NegateIntLambda)),
        Transitions.fadeOut(fadeSpec, 2).plus(Transitions.slideOut(slideSpec, NegateIntExitLambda)),
        null,
        ComposableLambdas.lambda(composerImpl, 308486300, toolbarContent),
        composerImpl,
        ((changed shr 9) and 0x70) or 0x30d80,
        16
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block captures the resolved modifier and compact values, but it passes
        // defaults again, so the same defaults re-apply on restart.
        val restartModifier = contentModifier
        val restartCompact = isCompact
        // 通过重启作用域以相同参数重新调用自身
        scope.updateBlock = { innerComposer: Composer, _: Int ->
            DrawerContent(
                state, onDrawerClick, onEvent, i, restartModifier, restartCompact, innerComposer,
                ComposeUtils.updateChangedFlags(changed or 1), defaults
            )
        }
    }
}

/**
 * Draws one toolbar button from itemType.iconRes. Here flags acts as the per-parameter change mask
 * and changed acts as the defaulted-parameter mask.
 */
fun DrawerItem(
    itemType: ToolbarItem,
    fade: Long,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    flags: Int,
    changed: Int,
) {
    var dirty = flags
    val composerImpl = composer.startRestartGroup(-30183486)
    // 根据默认参数与参数变化计算标记
    if ((changed and 1) != 0) {
        dirty = flags or 6
    } else if ((flags and 0xe) == 0) {
        dirty = (if (composerImpl.changed(itemType)) 4 else 2) or flags
    }
    if ((changed and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((flags and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedLong(fade)) 32 else 16)
    }
    if ((changed and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((flags and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(enabled)) 256 else 128)
    }
    val loadingDefault = changed and 8
    if (loadingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((flags and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(loading)) 2048 else 1024)
    }
    if ((changed and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and flags) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
    }
    val modifierDefault = changed and 0x20
    var itemModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30000
        itemModifier = modifier
    } else if ((0x70000 and flags) == 0) {
        itemModifier = modifier
        dirty = dirty or (if (composerImpl.changed(modifier)) 131072 else 65536)
    } else {
        itemModifier = modifier
    }
    var isLoading = loading
    // The body is skipped only when every slot reads as unchanged and composer.isReady() holds.
    // Unchanged means binary 010 in each slot, so masking dirty with 0x5b6db must give 0x12492,
    // which is 74898.
    if ((0x5b6db and dirty) == 74898 && composerImpl.isReady()) {
        composerImpl.reset()
    } else {
        // Defaulted parameters are resolved only when the body runs: loading becomes false and the
        // modifier becomes Modifier.
        if (loadingDefault != 0) {
            isLoading = false
        }
        val base = Modifier
        if (modifierDefault != 0) {
            itemModifier = base
        }
        val keyTag = ComposeStatics.ComposeKeyTag
        // The !! holds only if a null modifier always comes with default bit 0x20, which replaces
        // it with Modifier above; the selected background appears only while loading.
        val boxModifier = SizeModifiers.size(itemModifier!!, 32f).then(
            if (isLoading) ComposeUtils.background(base, ToolbarColors.selectedBackground, Shapes.roundedCorner(8f)) else base
        )
        composerImpl.startReplaceableGroup(1157296644)
        // The click lambda is remembered and keyed on onClick, so it is rebuilt only when onClick
        // changes or the slot is empty.
        val clickChanged = composerImpl.changed(onClick)
        var clickHandler = composerImpl.rememberedValue()
        if (clickChanged || clickHandler === Composer.Empty) {
            clickHandler = { onClick.invoke() }
            composerImpl.updateRememberedValue(clickHandler)
        }
        composerImpl.end(false)
        @Suppress("UNCHECKED_CAST")
        val clickModifier = ClickModifiers.clickable(boxModifier, enabled, clickHandler as () -> Unit, 6)
        val boxPolicy = GroupCalls.startBoxLayout(composerImpl, 733328855, Alignments.boxContent, false, composerImpl, -1323940314)
        val density = composerImpl.consume(CompositionLocals.LocalDensity)
        val layoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection)
        val viewConfiguration = composerImpl.consume(CompositionLocals.LocalViewConfiguration)
        val factory = ComposeUiNode.Constructor
        val boxContent = Layouts.materializerOf(clickModifier)
        // This is the same applier guard as elsewhere; the branch always ends by throwing.
        if (composerImpl.currentApplier !is Applier<*>) {
            ComposeUtils.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.isInserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        composerImpl.reusing = false
        ComposeSupport.setNodeValue(composerImpl, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        ComposeSupport.setNodeValue(composerImpl, density, ComposeUiNode.SetDensity)
        ComposeSupport.setNodeValue(composerImpl, layoutDirection, ComposeUiNode.SetLayoutDirection)
        ContentCalls.invokeContent(
            0,
            boxContent,
            NodeCalls.finishNodeUpdates(composerImpl, viewConfiguration, ComposeUiNode.SetViewConfiguration, composerImpl),
            composerImpl,
            2058660585
        )
        // Icon alpha is 1.0 when enabled and 0.3 when disabled. The flag expression moves fade's
        // slot from bits 4-6 to bits 10-12 (shl 6, mask 0x1c00), which is the icon call's fourth
        // parameter.
        IconComposables.iconPainter(
            Painters.painterResource(itemType.iconRes, composerImpl),
            null,
            androidx.compose.ui.graphics.a.b(
                SizeModifiers.size(base, 20f), 0.0f, 0.0f, if (enabled) 1.0f else 0.3f, null, false, 131067
            ),
            fade,
            composerImpl,
            ((dirty shl 6) and 0x1c00) or 0x38,
            0
        )
        // Closes the box's groups and node opened above.
        LayoutSupport.endNodeGroups(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart re-invokes with the resolved loading and modifier values, the forced change
        // mask and the same default mask.
        val restartLoading = isLoading
        val restartModifier = itemModifier
        // 通过重启作用域以相同参数重新调用自身
        scope.updateBlock = { innerComposer: Composer, _: Int ->
            DrawerItem(
                itemType, fade, enabled, restartLoading, onClick, restartModifier, innerComposer,
                ComposeUtils.updateChangedFlags(flags or 1), changed
            )
        }
    }
}

/**
 * Lays out four DrawerItem buttons in a 40-high, fully rounded row with the toolbar background and
 * padding arguments 8 and 0, spaced 4 apart. Bit 0x40 of defaults selects Modifier.
 */
fun DrawerSections(
    state: DoodleState,
    tint: Long,
    onNavDrawerClick: () -> Unit,
    onPageSettingClick: () -> Unit,
    onFileClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer.startRestartGroup(1919475200)
    val sectionModifier = if ((defaults and 0x40) != 0) Modifier else modifier
    val keyTag = ComposeStatics.ComposeKeyTag
    val rowModifier = ComposeUtils.paddingWithDefaults(
        ComposeUtils.background(
            SizeModifiers.height(sectionModifier, 40f),
            ToolbarColors.toolbarBackground,
            Shapes.fullyRounded()
        ),
        8f,
        0.0f,
        2
    )
    val arrangement = Arrangements.spacedBy(4f)
    val verticalAlignment = Alignments.rowVertical
    composerImpl.startReplaceableGroup(693286680)
    val rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    val density = composerImpl.consume(CompositionLocals.LocalDensity)
    val layoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection)
    val viewConfiguration = composerImpl.consume(CompositionLocals.LocalViewConfiguration)
    val factory = ComposeUiNode.Constructor
    val rowContent = Layouts.materializerOf(rowModifier)
    if (composerImpl.currentApplier !is Applier<*>) {
        ComposeUtils.invalidApplier()
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.isInserting) {
        composerImpl.createNode(factory)
    } else {
        composerImpl.useNode()
    }
    composerImpl.reusing = false
    ComposeSupport.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.SetMeasurePolicy)
    ComposeSupport.setNodeValue(composerImpl, density, ComposeUiNode.SetDensity)
    ComposeSupport.setNodeValue(composerImpl, layoutDirection, ComposeUiNode.SetLayoutDirection)
    ContentCalls.invokeContent(
        0,
        rowContent,
        NodeCalls.finishNodeUpdates(composerImpl, viewConfiguration, ComposeUiNode.SetViewConfiguration, composerImpl),
        composerImpl,
        2058660585
    )
    val navItem = ToolbarItem.NAV_DRAWER_V2
    // Tint occupies bits 4-6 here and in DrawerItem, so its flags pass through unchanged. 0xd86
    // marks itemType, enabled and loading as static (011 in slots 0, 2 and 3), because they are
    // constants for the first two buttons.
    val tintFlags = changed and 0x70
    val fixedFlags = tintFlags or 0xd86
    // Each onClick is moved into DrawerItem's bits 13-15. onNavDrawerClick comes from bits 7-9 by
    // shl 6, onPageSettingClick from 10-12 by shl 3, onFileClick is already there, and onSaveClick
    // comes from 16-18 by shr 3. A default mask of 32 marks the modifier as defaulted.
    DrawerItem(
        navItem, tint, true, false, onNavDrawerClick, null, composerImpl,
        fixedFlags or ((changed shl 6) and 0xe000), 32
    )
    DrawerItem(
        ToolbarItem.PAGE_SETTING, tint, true, false, onPageSettingClick, null, composerImpl,
        fixedFlags or ((changed shl 3) and 0xe000), 32
    )
    val fileItem = ToolbarItem.FILE
    // The file button is enabled only when canSaveFile() is true, and shows the selected
    // background while the file list is shown; only itemType is static in its flags, since the
    // other values come from state.
    val canSave = state.canSaveFile()
    val fileExpanded = state.file.showFileList
    val fileFlags = tintFlags or 6
    DrawerItem(
        fileItem, tint, canSave, fileExpanded, onFileClick, null, composerImpl,
        fileFlags or (changed and 0xe000), 32
    )
    // A default mask of 40 also marks loading as defaulted, so it resolves to false.
    DrawerItem(
        ToolbarItem.SAVE, tint, state.canSaveFile(), false, onSaveClick, null, composerImpl,
        fileFlags or ((changed shr 3) and 0xe000), 40
    )
    // These four ends close the row's groups and node in reverse order of opening and must stay
    // balanced with the starts above.
    composerImpl.end(false)
    composerImpl.end(true)
    composerImpl.end(false)
    composerImpl.end(false)
    val scope = composerImpl.endRestartGroup()
    // DrawerSectionsRestart receives the resolved modifier and the original change and default
    // masks.
    if (scope != null) {
        scope.updateBlock = DrawerSectionsRestart(
            state, tint, onNavDrawerClick, onPageSettingClick, onFileClick, onSaveClick, sectionModifier, changed, defaults
        )
    }
}
