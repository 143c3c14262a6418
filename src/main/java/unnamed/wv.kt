/*
 * Renames Composer members, under short names and again under readable ones, so plain callers can
 * drive composition by hand. Calls must keep Compose's nesting: each replaceable, restart,
 * defaults or node group is opened and closed in matching order. Change checks and remembered-slot
 * reads must also run in the same order on every composition.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope


/**
 * Closed by G, endGroup or U(false).
 */
fun Composer.n(key: Int) = startReplaceableGroup(key)

fun Composer.G() = endReplaceableGroup()

fun <T> Composer.p(key: CompositionLocal<T>): T = consume(key)

/**
 * changed stores value in the slot table and returns true when it isn't equal to the value stored
 * last composition; on first composition it returns true.
 */
fun Composer.B(value: Any?): Boolean = changed(value)

fun Composer.C(value: Int): Boolean = changed(value)

fun Composer.z(value: Boolean): Boolean = changed(value)

fun Composer.H(value: Long): Boolean = changed(value)

fun Composer.m(value: Float): Boolean = changed(value)

/**
 * Compares by identity (===) rather than equals, unlike B.
 */
fun Composer.u(value: Any?): Boolean = changedInstance(value)

fun Composer.E() = skipToGroupEnd()

fun Composer.s(): Boolean = skipping

fun Composer.A(key: Int): Composer = startRestartGroup(key)

/**
 * Returns Composer.Empty when nothing is stored yet; the caller then computes the value and stores
 * it with j or I0.
 */
fun Composer.q(): Any? = rememberedValue()

fun Composer.e0(): Any? = rememberedValue()

fun Composer.j(value: Any?) = updateRememberedValue(value)

fun Composer.I0(value: Any?) = updateRememberedValue(value)

fun Composer.b(): Applier<*> = applier

val Composer.a_9: Applier<*> get() = applier

fun Composer.I(): Boolean = inserting

val Composer.g_3: Boolean get() = inserting

/**
 * A node is emitted as e, then J when I() is true or w when an existing node is reused, then its
 * setters, then f.
 */
fun Composer.e() = startReusableNode()

fun <T> Composer.J(factory: () -> T) = createNode(factory)

fun Composer.w() = useNode()

fun Composer.h() = disableReusing()

/** Write-only: the reusing flag has no public getter; setting it is disableReusing() / enableReusing(). */
var Composer.d_4: Boolean
    get() = throw UnsupportedOperationException("Composer exposes no reusing flag")
    set(value) = if (value) enableReusing() else disableReusing()

/** Write-only, as [d_4]. */
var Composer.reusing: Boolean
    get() = d_4
    set(value) {
        // Goes through d_4's setter: true enables reusing, false disables it.
        d_4 = value
    }

fun Composer.f() = endNode()

/**
 * true ends a node opened with e; false ends a replaceable group opened with n.
 */
fun Composer.U(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/**
 * Null when nothing can invalidate the group; otherwise its a_5 takes the block that recomposes
 * the group.
 */
fun Composer.X(): ScopeUpdateScope? = endRestartGroup()

/** Write-only: the restart block is handed to updateScope. */
var ScopeUpdateScope.a_5: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("ScopeUpdateScope exposes no block")
    set(block) = updateScope(block)

/**
 * The order is w0, then b0 telling whether default arguments must be recomputed, then V.
 */
fun Composer.w0() = startDefaults()

fun Composer.b0(): Boolean = defaultsInvalid

fun Composer.V() = endDefaults()

fun Composer.isReady(): Boolean = skipping

fun Composer.reset() = skipToGroupEnd()

// The same members under the readable names of the callers typed ImageEditorState.

fun Composer.changedFloat(value: Float): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.isSkipping(): Boolean = skipping

/**
 * The JvmName keeps this function apart from the isInserting property's getter below, which would
 * otherwise take the same JVM name.
 */
@JvmName("isInsertingNow")
fun Composer.isInserting(): Boolean = inserting

val Composer.isInserting: Boolean get() = inserting

val Composer.currentApplier: Applier<*> get() = applier

fun Composer.applierTarget(): Applier<*> = applier

fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

fun Composer.endGroup() = endReplaceableGroup()

fun Composer.end(isNode: Boolean) = U(isNode)

fun Composer.startNode() = startReusableNode()

fun Composer.reuseNode() = useNode()

/** Write-only: the restart block is handed to updateScope. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("ScopeUpdateScope exposes no block")
    set(block) = updateScope(block)

/** Write-only: the restart block is handed to updateScope. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("ScopeUpdateScope exposes no block")
    set(block) = updateScope(block)

fun <T> Composer.resolveValue(key: CompositionLocal<T>): T = consume(key)

/** startReplaceableGroup(key), as CardList names it. */
fun Composer.setIndex(key: Int) = startReplaceableGroup(key)

fun Composer.containsItem(value: Any?): Boolean = changed(value)

fun Composer.updateEnabled(value: Boolean): Boolean = changed(value)

fun Composer.storeSlot(value: Any?) = updateRememberedValue(value)

fun Composer.closeGroup(isNode: Boolean) = endGroup(isNode)

fun Composer.closeRestartGroup(): ScopeUpdateScope? = endRestartGroup()
