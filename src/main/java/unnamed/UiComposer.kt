/*
 * Extension functions give Composer's API the names that call sites in this package use, each
 * forwarding one call unchanged. Several names reach the same call: three read rememberedValue,
 * three write updateRememberedValue, three read skipping and three return the applier. getItemAt,
 * despite its name, opens a restart group as beginRestartGroup does.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi


fun Composer.changedInstanceOf(value: Any?): Boolean = changedInstance(value)

/**
 * Null when the group read no state and needs no restart scope; otherwise the caller sets the
 * block to rerun.
 */
fun Composer.finishRestartGroup(): ScopeUpdateScope? = endRestartGroup()

fun Composer.nextSlotValue(): Any? = rememberedValue()

fun Composer.storeSlotValue(value: Any?) = updateRememberedValue(value)

/**
 * isNode must match how the group was opened: true after beginReusableNode, false after
 * beginReplaceableGroup.
 */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

fun Composer.currentApplier(): Applier<*> = applier

/** Whether the composer may skip (as [isReady]). */
val Composer.isReady: Boolean get() = skipping

object UiComposerSlots {
    @JvmField val EMPTY: Any? = Composer.Empty
}

val Composer.Companion.Slots: UiComposerSlots get() = UiComposerSlots

fun Composer.beginRestartGroup(key: Int): Composer = startRestartGroup(key)

fun Composer.beginReplaceableGroup(key: Int) = startReplaceableGroup(key)

fun Composer.beginReusableNode() = startReusableNode()

fun <T> Composer.readLocal(key: CompositionLocal<T>): T = consume(key)

fun Composer.readRemembered(): Any? = rememberedValue()

fun Composer.writeRemembered(value: Any?) = updateRememberedValue(value)

fun Composer.changedValue(value: Any?): Boolean = changed(value)

fun Composer.skipRemainingGroup() = skipToGroupEnd()

fun Composer.disableReuse() = disableReusing()

fun Composer.canSkip(): Boolean = skipping

fun Composer.skipping(): Boolean = skipping

fun Composer.nextSlot(): Any? = rememberedValue()

fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)

val Composer.Companion.empty: Any get() = Empty

fun Composer.getItemAt(key: Int): Composer = startRestartGroup(key)

fun Composer.getAdapter(): Applier<*> = applier

val Composer.nodeAdapter: Applier<*> get() = applier
