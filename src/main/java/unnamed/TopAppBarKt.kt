/*
 * Renders a top bar through three composable functions, each of which packs per-parameter state
 * into integer flag words. TopAppBar fills its own defaults for navigationClick, backText,
 * modifier, isVisible and actions. It then calls TopAppBarImpl with the remaining optional
 * parameters marked as defaulted. TopAppBarImpl resolves style, icon type, colors and inset flags,
 * builds the surface modifier, and hands hs2.a a content lambda; depending on TopAppBarStyle, that
 * lambda lays out an optional NavigationIcon, the title and an optional actions row.
 * NavigationIcon picks its image and description from the NavigationIconType ordinal. When X()
 * returns non-null, each function stores a lambda on it that calls the same function again with
 * the captured values.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * 顶部工具栏组件
 *
 * 提供顶部工具栏功能，支持导航图标和标题。
 */
fun TopAppBar(
    title: String,
    navigationClick: (() -> Unit)?,
    backText: String?,
    modifier: Modifier?,
    isVisible: Boolean,
    actions: ((RowScope, Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int
) {
    // dirty keeps one 3-bit slot per parameter in declaration order: title in bits 1-3 (0xe),
    // navigationClick in 0x70, backText in 0x380, modifier in 0x1c00, isVisible in 0xe000 and
    // actions in 0x70000. A slot is only recomputed when the caller's slot in changed is zero; bit
    // i of default marks parameter i as defaulted.
    var dirty = changed
    val currentComposer = composer.A(737922475)
    // 根据 default/changed 计算各参数的变化标记
    if ((default and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // If the B check on title returns true the slot becomes 4, otherwise 2. A defaulted
        // parameter gets 6, as the line above does for default bit 1.
        dirty = (if (currentComposer.B(title)) 4 else 2) or changed
    }
    val navigationClickDefault = default and 2
    var currentNavigationClick = navigationClick
    if (navigationClickDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (currentComposer.u(navigationClick)) 32 else 16)
    }
    val backTextDefault = default and 4
    var currentBackText = backText
    if (backTextDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (currentComposer.B(backText)) 256 else 128)
    }
    val modifierDefault = default and 8
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (currentComposer.B(modifier)) 2048 else 1024)
    }
    val isVisibleDefault = default and 0x10
    var currentIsVisible = isVisible
    if (isVisibleDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (currentComposer.z(isVisible)) 16384 else 8192)
    }
    val actionsDefault = default and 0x20
    var currentActions = actions
    if (actionsDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (currentComposer.u(actions)) 131072 else 65536)
    }
    // Mask 0x5b6db keeps bit 0 plus the outer two bits of every slot; 74898 requires bit 0 clear
    // and each slot reading 2 or 6. Example: if only title reports 4, the comparison fails and the
    // body runs. In the skipped branch no defaults are applied, so the captured current values
    // stay as passed.
    if ((0x5b6db and dirty) == 74898 && currentComposer.s()) {
        currentComposer.E()
    } else {
        // Defaults are substituted only here, after the skip test, so the restart lambda below
        // captures the resolved values whenever the body has run.
        if (navigationClickDefault != 0) {
            currentNavigationClick = null
        }
        if (backTextDefault != 0) {
            currentBackText = "返回"
        }
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        if (isVisibleDefault != 0) {
            currentIsVisible = true
        }
        if (actionsDefault != 0) {
            currentActions = hv.b_3
        }
        tw.a_4
        // Shifting left by 12 moves navigationClick (bits 4-6) to bits 16-18 and backText (bits
        // 7-9) to bits 19-21, which are TopAppBarImpl's slots for those parameters.
        val shifted = dirty shl 12
        // The first flag word keeps title in slot 0 and moves modifier from bits 10-12 down to
        // bits 4-6. The second moves isVisible (bits 13-15) to bits 1-3 and actions (bits 16-18)
        // to bits 7-9. Default 2972 has bits 2, 3, 4, 7, 8, 9 and 11 set, so style, icon type,
        // icon, showBackText, both colors and bottomInsetPadding are resolved inside
        // TopAppBarImpl, and the literal null, false and 0L arguments are replaced there.
        TopAppBarImpl(
            title,
            currentModifier,
            null,
            null,
            null,
            currentNavigationClick,
            currentBackText,
            false,
            0L,
            0L,
            currentIsVisible,
            false,
            currentActions,
            currentComposer,
            (dirty and 0xe) or ((dirty shr 6) and 0x70) or (shifted and 0x70000) or (shifted and 0x380000),
            ((dirty shr 12) and 0xe) or ((dirty shr 9) and 0x380),
            2972
        )
    }
    val restartScope = currentComposer.X()
    if (restartScope != null) {
        // The restart call passes changed or 1 through s11.F0 and leaves default unchanged, so
        // defaulted parameters are still treated as defaulted when it runs again.
        restartScope.a_5 = { restartComposer: Composer, _: Int ->
            TopAppBar(
                title,
                currentNavigationClick,
                currentBackText,
                currentModifier,
                currentIsVisible,
                currentActions,
                restartComposer,
                s11.F0(changed or 1),
                default
            )
        }
    }
}

/**
 * 顶部工具栏实现方法
 */
fun TopAppBarImpl(
    title: String,
    modifier: Modifier?,
    style: TopAppBarStyle?,
    navigationIconType: NavigationIconType?,
    navigationIcon: ImageVector?,
    navigationClick: (() -> Unit)?,
    backText: String?,
    showBackText: Boolean,
    backgroundColor: Long,
    contentColor: Long,
    isVisible: Boolean,
    bottomInsetPadding: Boolean,
    actions: ((RowScope, Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int
) {
    // dirty holds slots for the first ten parameters, title through contentColor, at 0xe, 0x70,
    // ... 0x70000000; dirty1 holds isVisible, bottomInsetPadding and actions at 0xe, 0x70 and
    // 0x380.
    var dirty = changed
    var dirty1 = changed1
    val currentComposer = composer.A(969418445)
    if ((default and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (currentComposer.B(title)) 4 else 2) or changed
    }
    val modifierDefault = default and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (currentComposer.B(modifier)) 32 else 16)
    }
    val styleDefault = default and 4
    var currentStyle = style
    if (styleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (currentComposer.B(style)) 256 else 128)
    }
    val iconTypeDefault = default and 8
    if (iconTypeDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (currentComposer.B(navigationIconType)) 2048 else 1024)
    }
    val iconDefault = default and 0x10
    if (iconDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (currentComposer.B(navigationIcon)) 16384 else 8192)
    }
    val navigationClickDefault = default and 0x20
    if (navigationClickDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (currentComposer.u(navigationClick)) 131072 else 65536)
    }
    val backTextDefault = default and 0x40
    if (backTextDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (currentComposer.B(backText)) 1048576 else 524288)
    }
    val showBackTextDefault = default and 0x80
    if (showBackTextDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (currentComposer.z(showBackText)) 8388608 else 4194304)
    }
    val backgroundColorDefault = default and 0x100
    if (backgroundColorDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (currentComposer.H(backgroundColor)) 67108864 else 33554432)
    }
    // contentColor has no separate default branch: with default bit 0x200 set, the &&
    // short-circuits before H runs and the slot gets 2, the same as an unchanged value.
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if ((default and 0x200) == 0 && currentComposer.H(contentColor)) 536870912 else 268435456)
    }
    val isVisibleDefault = default and 0x400
    if (isVisibleDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        dirty1 = changed1 or (if (currentComposer.z(isVisible)) 4 else 2)
    }
    val bottomInsetPaddingDefault = default and 0x800
    if (bottomInsetPaddingDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (currentComposer.z(bottomInsetPadding)) 32 else 16)
    }
    val actionsDefault = default and 0x1000
    if (actionsDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (currentComposer.u(actions)) 256 else 128)
    }
    var currentShowBackText = showBackText
    var currentBackgroundColor = backgroundColor
    var currentContentColor = contentColor
    var currentBottomInsetPadding = bottomInsetPadding
    val currentModifier: Modifier?
    val currentIconType: NavigationIconType?
    val currentIcon: ImageVector?
    val currentNavigationClick: (() -> Unit)?
    val currentBackText: String?
    val currentIsVisible: Boolean
    val currentActions: ((RowScope, Composer, Int) -> Unit)?
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x2db) == 146 && currentComposer.s()) {
        currentComposer.E()
        currentModifier = modifier
        currentIconType = navigationIconType
        currentIcon = navigationIcon
        currentNavigationClick = navigationClick
        currentBackText = backText
        currentIsVisible = isVisible
        currentActions = actions
    } else {
        currentComposer.w0()
        val emptyModifier = Modifier
        // When bit 0 of changed is set and b0() returns false, the incoming arguments are used as
        // they are and no defaults are computed.
        if ((changed and 1) != 0 && !currentComposer.b0()) {
            currentComposer.E()
            if ((default and 0x200) != 0) {
                // Clearing bits 28-30 zeroes the contentColor slot. Later shifts forward that slot
                // to NavigationIcon, the title text and hs2.a, so those calls receive 0 for color
                // instead of the value computed above.
                dirty = dirty and 0x8fffffff.toInt()
            }
            currentModifier = modifier
            currentStyle = style
            currentIconType = navigationIconType
            currentIcon = navigationIcon
            currentNavigationClick = navigationClick
            currentBackText = backText
            currentIsVisible = isVisible
            currentActions = actions
        } else {
            // The defaults used when TopAppBar is the caller are Standard style, the Back icon
            // type, a null icon and showBackText true; backgroundColor comes from er.i and
            // bottomInsetPadding is false.
            currentModifier = if (modifierDefault != 0) emptyModifier else modifier
            currentStyle = if (styleDefault != 0) TopAppBarStyle.Standard else style
            currentIconType = if (iconTypeDefault != 0) NavigationIconType.Back else navigationIconType
            currentIcon = if (iconDefault != 0) null else navigationIcon
            currentNavigationClick = if (navigationClickDefault != 0) null else navigationClick
            currentBackText = if (backTextDefault != 0) "返回" else backText
            if (showBackTextDefault != 0) {
                currentShowBackText = true
            }
            if (backgroundColorDefault != 0) {
                currentBackgroundColor = er.i
            }
            if ((default and 0x200) != 0) {
                tw.a_4
                // A defaulted content color is read from the ColorScheme returned by p(xr.a_4), so
                // it follows that scheme rather than a fixed value.
                currentContentColor = (currentComposer.p(xr.a_4) as ColorScheme).m()
                dirty = dirty and 0x8fffffff.toInt()
            }
            currentIsVisible = if (isVisibleDefault != 0) true else isVisible
            if (bottomInsetPaddingDefault != 0) {
                currentBottomInsetPadding = false
            }
            // Actions defaulted here use hv.a_4; TopAppBar always passes its own actions value, so
            // this default applies only to other callers.
            currentActions = if (actionsDefault != 0) hv.a_4 else actions
        }
        currentComposer.V()
        tw.a_4
        // The surface modifier is built in order: yj2.h applied to the resolved modifier, then the
        // isVisible-dependent part, then the bottomInsetPadding-dependent part. Each conditional
        // part falls back to the bare Modifier.
        val fullWidthModifier = yj2.h(currentModifier)
        currentComposer.n(-718781055)
        // Only when currentIsVisible is true does oh3.V receive 16 here; the bottom part below
        // uses 32 under the same pattern. Each conditional sits between its own n(key) call and
        // U(false).
        val topInsets: Modifier = if (currentIsVisible) ld3.a(emptyModifier, oh3.V(od3.a(currentComposer), 16)) else emptyModifier
        currentComposer.U(false)
        val withTopInsets = fullWidthModifier.F(topInsets)
        currentComposer.n(-718780804)
        val bottomInsets: Modifier = if (currentBottomInsetPadding) ld3.a(emptyModifier, oh3.V(od3.a(currentComposer), 32)) else emptyModifier
        currentComposer.U(false)
        val surfaceModifier = withTopInsets.F(bottomInsets)
        // The lambda reads currentStyle, currentNavigationClick, currentActions,
        // currentContentColor and dirty/dirty1 from this run, so it sees the values resolved
        // above.
        val content = rt.b(currentComposer, -1549837550, { contentComposer: Composer, contentChanged: Int ->
            if ((contentChanged and 0xb) == 2 && contentComposer.s()) {
                contentComposer.E()
            } else {
                tw.a_4
                // Both the box and the actions row below reuse nodeFactory from this point.
                val boxModifier = s11.s0(yj2.i(yj2.h(Modifier), 50.0f), 16.0f, 0.0f, 2)
                contentComposer.n(733328855)
                val boxPolicy = ij.c(Alignment.TopStart, false, contentComposer)
                contentComposer.n(-1323940314)
                val density = contentComposer.p(LocalDensity) as Density
                val layoutDirection = contentComposer.p(LocalLayoutDirection) as LayoutDirection
                val viewConfiguration = contentComposer.p(LocalViewConfiguration) as ViewConfiguration
                val nodeFactory = tv.a.a_5
                val boxContent = k41.a(boxModifier)
                // If b() is not an Applier, s11.h0() is called and the content throws
                // NullPointerException before any node is created.
                if (contentComposer.b() !is Applier<*>) {
                    s11.h0()
                    throw NullPointerException()
                }
                contentComposer.e()
                // When I() returns true a node is created with J(nodeFactory); otherwise w() is
                // called instead.
                if (contentComposer.I()) {
                    contentComposer.J(nodeFactory)
                } else {
                    contentComposer.w()
                }
                contentComposer.h()
                mb.M0(contentComposer, boxPolicy, tv.a.a_8)
                mb.M0(contentComposer, density, tv.a.a_7)
                mb.M0(contentComposer, layoutDirection, tv.a.a_9)
                q3.n(0, boxContent, la.n(contentComposer, viewConfiguration, tv.a.a_10, contentComposer), contentComposer, 2058660585, -591517645)
                val barStyle = currentStyle
                // 导航图标只在 Standard 和 BackOnly 样式下显示
                if (barStyle == TopAppBarStyle.Standard || barStyle == TopAppBarStyle.BackOnly) {
                    val click = currentNavigationClick
                    // Even in Standard or BackOnly style no icon appears when navigationClick is
                    // null, and null is TopAppBar's default.
                    if (click != null) {
                        val iconAlignment = Alignment.CenterStart
                        uy0.a_5
                        val iconModifier = hj(iconAlignment, false)
                        val shifted9 = dirty shr 9
                        val shifted12 = dirty shr 12
                        // The flags map Impl slots onto NavigationIcon slots: icon type 10-12 to
                        // 1-3, icon 13-15 to 4-6, backText 19-21 to 7-9, showBackText 22-24 to
                        // 10-12 (NavigationIcon's isVisible), contentColor 28-30 to 13-15, and
                        // navigationClick stays at 16-18.
                        NavigationIcon(
                            currentIconType,
                            currentIcon,
                            currentBackText,
                            currentShowBackText,
                            currentContentColor,
                            click,
                            iconModifier,
                            contentComposer,
                            (shifted9 and 0x70) or (shifted9 and 0xe) or (shifted12 and 0x380) or (shifted12 and 0x1c00) or
                                ((dirty shr 15) and 0xe000) or (0x70000 and dirty),
                            0
                        )
                    }
                }
                contentComposer.G()
                val titleAlignment = Alignment.Center
                uy0.a_5
                // The second argument of s11.s0 is 0 for Minimal and 48 for every other style. The
                // flag word keeps title's slot and moves the contentColor slot from bits 28-30 to
                // bits 7-9.
                wy2.c(
                    title,
                    s11.s0(hj(titleAlignment, false), if (barStyle == TopAppBarStyle.Minimal) 0.0f else 48.0f, 0.0f, 2),
                    currentContentColor,
                    s11.c0(14),
                    null,
                    gn0.e,
                    null,
                    0L,
                    null,
                    av2(3),
                    0L,
                    2,
                    false,
                    1,
                    null,
                    null,
                    contentComposer,
                    (dirty and 0xe) or 0x30c00 or ((dirty shr 21) and 0x380),
                    3120,
                    54736
                )
                contentComposer.n(-688213651)
                // 操作区只在 Standard 和 ActionOnly 样式下显示
                if (barStyle == TopAppBarStyle.Standard || barStyle == TopAppBarStyle.ActionOnly) {
                    val actionsAlignment = Alignment.CenterEnd
                    uy0.a_5
                    val rowModifier = hj(actionsAlignment, false)
                    val spacing = bd.g(8.0f)
                    // Shifting dirty1 left by 3 moves the actions slot from bits 7-9 to bits
                    // 10-12; 0x30 fills the second slot.
                    val rowFlags = ((dirty1 shl 3) and 0x1c00) or 0x30
                    contentComposer.n(693286680)
                    val rowPolicy = k92.a(spacing, Alignment.Top, contentComposer)
                    contentComposer.n(-1323940314)
                    val rowDensity = contentComposer.p(LocalDensity) as Density
                    val rowLayoutDirection = contentComposer.p(LocalLayoutDirection) as LayoutDirection
                    val rowViewConfiguration = contentComposer.p(LocalViewConfiguration) as ViewConfiguration
                    val rowContent = k41.a(rowModifier)
                    // rowFlags has no bits inside 0xe, so rowContentFlags is 6 and the first
                    // argument to k3.e below works out to 0.
                    val rowContentFlags = ((((rowFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                    if (contentComposer.b() !is Applier<*>) {
                        s11.h0()
                        throw NullPointerException()
                    }
                    contentComposer.e()
                    if (contentComposer.I()) {
                        contentComposer.J(nodeFactory)
                    } else {
                        contentComposer.w()
                    }
                    k3.e(
                        (rowContentFlags shr 3) and 0x70,
                        rowContent,
                        la.m(
                            contentComposer, contentComposer, rowPolicy, tv.a.a_8, contentComposer, rowDensity, tv.a.a_7,
                            contentComposer, rowLayoutDirection, tv.a.a_9, contentComposer, rowViewConfiguration, tv.a.a_10,
                            contentComposer
                        ),
                        contentComposer,
                        2058660585
                    )
                    val rowScope = n92.a
                    // The actions slot moves from bits 10-12 back down to bits 4-6, and 6 fills
                    // slot 0. Example: a dirty1 actions slot of 4 arrives as 0x40 or 6 = 70.
                    val actionFlags: Int = ((rowFlags shr 6) and 0x70) or 6
                    // A null actions value reaches the !! whenever the style is Standard or
                    // ActionOnly, and that throws NullPointerException.
                    currentActions!!.invoke(rowScope, contentComposer, actionFlags)
                    // These closing calls run only when the actions row was opened, so the calls
                    // after the if do not depend on barStyle.
                    contentComposer.G()
                    contentComposer.f()
                    contentComposer.G()
                    contentComposer.G()
                }
                contentComposer.G()
                contentComposer.G()
                contentComposer.f()
                contentComposer.G()
                contentComposer.G()
            }
        })
        // Shifting right by 18 moves backgroundColor (bits 25-27) to 0x380 and contentColor (bits
        // 28-30) to 0x1c00, the slots hs2.a expects for its third and fourth arguments.
        val surfaceFlags = dirty shr 18
        hs2.a(
            surfaceModifier,
            null,
            currentBackgroundColor,
            currentContentColor,
            0.0f,
            0.0f,
            null,
            content,
            currentComposer,
            (surfaceFlags and 0x1c00) or ((surfaceFlags and 0x380) or 0xc00000),
            114
        )
    }
    val restartScope = currentComposer.X()
    if (restartScope != null) {
        // The restart lambda captures the resolved values but passes default unchanged, so
        // defaulted slots are recomputed on that run unless bit 0 of changed routes through the
        // pass-through branch.
        restartScope.a_5 = { restartComposer: Composer, _: Int ->
            TopAppBarImpl(
                title,
                currentModifier,
                currentStyle,
                currentIconType,
                currentIcon,
                currentNavigationClick,
                currentBackText,
                currentShowBackText,
                currentBackgroundColor,
                currentContentColor,
                currentIsVisible,
                currentBottomInsetPadding,
                currentActions,
                restartComposer,
                s11.F0(changed or 1),
                s11.F0(changed1),
                default
            )
        }
    }
}

/**
 * 导航图标组件
 */
fun NavigationIcon(
    navigationIconType: NavigationIconType?,
    icon: ImageVector?,
    backText: String?,
    isVisible: Boolean,
    color: Long,
    onClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    default: Int
) {
    // resolvedIcon keeps the caller's icon only for ordinal 3 with a non-null icon; every other
    // case below replaces it.
    var resolvedIcon = icon
    val currentComposer = composer.A(1958533168)
    // Slot layout is navigationIconType 0xe, icon 0x70, backText 0x380, isVisible 0x1c00, color
    // 0xe000, onClick 0x70000 and modifier 0x380000.
    var dirty: Int
    if ((default and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (currentComposer.B(navigationIconType)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((default and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (currentComposer.B(icon)) 32 else 16)
    }
    if ((default and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (currentComposer.B(backText)) 256 else 128)
    }
    if ((default and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (currentComposer.z(isVisible)) 2048 else 1024)
    }
    if ((default and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (currentComposer.H(color)) 16384 else 8192)
    }
    if ((default and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (currentComposer.u(onClick)) 131072 else 65536)
    }
    val modifierDefault = default and 0x40
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (currentComposer.B(modifier)) 1048576 else 524288)
    }
    // Mask 0x2db6db with target 599186 covers bit 0 and seven slots, using the same 2-or-6 rule as
    // the other two functions.
    if ((0x2db6db and dirty) == 599186 && currentComposer.s()) {
        currentComposer.E()
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        tw.a_4
        currentComposer.n(1157296644)
        val clickChanged = currentComposer.B(onClick)
        var clickHandler = currentComposer.e0()
        // A new handler is built only when the onClick check reports a change or the stored value
        // is Composer.Empty. Otherwise the stored lambda is reused, so ip.d gets the same instance across
        // runs.
        if (clickChanged || clickHandler === Composer.Empty) {
            clickHandler = { onClick() }
            currentComposer.I0(clickHandler)
        }
        currentComposer.U(false)
        @Suppress("UNCHECKED_CAST")
        val clickableModifier = ip.d(currentModifier, false, clickHandler as () -> Unit, 7)
        val verticalAlignment = Alignment.CenterVertically
        currentComposer.n(693286680)
        val rowPolicy = k92.a(bd.a, verticalAlignment, currentComposer)
        currentComposer.n(-1323940314)
        val density = currentComposer.p(LocalDensity) as Density
        val layoutDirection = currentComposer.p(LocalLayoutDirection) as LayoutDirection
        val viewConfiguration = currentComposer.p(LocalViewConfiguration) as ViewConfiguration
        val nodeFactory = tv.a.a_5
        val rowContent = k41.a(clickableModifier)
        // This guard reads the a_9 field and the g_3 flag directly, but otherwise follows the same
        // node-creation pattern as the box in TopAppBarImpl.
        if (currentComposer.a_9 !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        currentComposer.e()
        if (currentComposer.g_3) {
            currentComposer.J(nodeFactory)
        } else {
            currentComposer.w()
        }
        currentComposer.d_4 = false
        mb.M0(currentComposer, rowPolicy, tv.a.a_8)
        mb.M0(currentComposer, density, tv.a.a_7)
        mb.M0(currentComposer, layoutDirection, tv.a.a_9)
        rowContent.B(k3.d(currentComposer, viewConfiguration, tv.a.a_10, currentComposer), currentComposer, 0)
        currentComposer.n(2058660585)
        // navigationIconType must be non-null. Ordinals 0 to 2 ignore the icon parameter, and any
        // ordinal past 3 throws NoWhenBranchMatchedException.
        when (navigationIconType!!.ordinal) {
            0 -> resolvedIcon = sd.a()
            1 -> resolvedIcon = gq.a()
            2 -> {
                // ch1.a is shared by every call, so the menu image is built at most once per value
                // of that field and then reused.
                resolvedIcon = ch1.a
                // 首次使用时构建并缓存菜单图标
                if (resolvedIcon == null) {
                    // The path commands are passed to ImageVector.a.c together with the fill from
                    // en2(er.b), and builder.d() produces the image that is then cached.
                    val builder = ImageVector.a("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                    n83.a
                    val fill = en2(er.b)
                    val pathBuilder = wt1()
                    pathBuilder.i(3.0f, 18.0f)
                    pathBuilder.f(18.0f)
                    pathBuilder.l(-2.0f)
                    pathBuilder.g(3.0f, 16.0f)
                    pathBuilder.l(2.0f)
                    pathBuilder.b()
                    pathBuilder.i(3.0f, 13.0f)
                    pathBuilder.f(18.0f)
                    pathBuilder.l(-2.0f)
                    pathBuilder.g(3.0f, 11.0f)
                    pathBuilder.l(2.0f)
                    pathBuilder.b()
                    pathBuilder.i(3.0f, 6.0f)
                    pathBuilder.l(2.0f)
                    pathBuilder.f(18.0f)
                    pathBuilder.g(21.0f, 6.0f)
                    pathBuilder.g(3.0f, 6.0f)
                    pathBuilder.b()
                    ImageVector.a.c(builder, pathBuilder.a, fill)
                    resolvedIcon = builder.d()
                    ch1.a = resolvedIcon
                }
            }
            // For ordinal 3 a caller-supplied icon wins, and sd.a() is only a fallback, which is
            // the same image ordinal 0 uses.
            3 -> if (icon == null) resolvedIcon = sd.a()
            else -> throw NoWhenBranchMatchedException()
        }
        // The description is chosen by the same ordinal as the image, so both whens must stay in
        // step with the order of NavigationIconType's constants.
        val contentDescription = when (navigationIconType.ordinal) {
            0 -> "返回"
            1 -> "关闭"
            2 -> "菜单"
            3 -> "导航"
            else -> throw NoWhenBranchMatchedException()
        }
        // The image is drawn at 20.0f. The flags move the color slot from bits 13-15 to bits 10-12
        // and add 0x180.
        qv0.a(resolvedIcon, contentDescription, yj2.l(emptyModifier, 20.0f), color, currentComposer, ((dirty shr 3) and 0x1c00) or 0x180, 0)
        currentComposer.n(435744476)
        // This isVisible receives TopAppBarImpl's showBackText; it controls whether s11.k (given
        // 10.0f) and the back text are emitted, while the image always appears.
        if (isVisible) {
            s11.k(yj2.n(emptyModifier, 10.0f), currentComposer, 6)
            val fontSize = s11.c0(14)
            val fontWeight = gn0.e
            val shifted = dirty shr 6
            // Here shifting right by 6 moves backText from bits 7-9 to 1-3 and color from bits
            // 13-15 to 7-9.
            wy2.c(
                backText,
                null,
                color,
                fontSize,
                null,
                fontWeight,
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
                currentComposer,
                (shifted and 0xe) or 0x30c00 or (shifted and 0x380),
                0,
                65490
            )
        }
        la.r(currentComposer, false, false, true, false)
        currentComposer.U(false)
    }
    val restartScope = currentComposer.X()
    if (restartScope != null) {
        // The restart call passes the original icon, not resolvedIcon, so the ordinal choice runs
        // again on restart.
        restartScope.a_5 = { restartComposer: Composer, _: Int ->
            NavigationIcon(
                navigationIconType,
                icon,
                backText,
                isVisible,
                color,
                onClick,
                currentModifier,
                restartComposer,
                s11.F0(changed or 1),
                default
            )
        }
    }
}
