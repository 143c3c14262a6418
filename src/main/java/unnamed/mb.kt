@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/** Statics that R8 merged into one class, each handed on to its library call. */
object mb {
    /** Updater.set: applies [setter] to the current node when [value] changed. */
    fun <V> M0(composer: Composer, value: V, setter: (Any?, V) -> Unit) = Updater<Any?>(composer).set(value, setter)

    fun <T> A0(value: T): MutableState<T> = mutableStateOf(value)

    fun <T> c0(calculation: () -> T): State<T> = derivedStateOf(calculation)

    fun <T> X(flow: StateFlow<T>, composer: Composer): State<T> {
        val collect: @Composable () -> State<T> = { flow.collectAsState() }
        return (collect as (Composer, Int) -> State<T>)(composer, 0)
    }

    fun Q0(id: Int, composer: Composer): String {
        val resource: @Composable () -> String = { stringResource(id) }
        return (resource as (Composer, Int) -> String)(composer, 0)
    }

    fun G0(composer: Composer): Int {
        val hash: @Composable () -> Int = { currentCompositeKeyHash }
        return (hash as (Composer, Int) -> Int)(composer, 0)
    }

    fun S(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction)

    /** The packed value of CornerRadius(x, y). */
    fun g(x: Float, y: Float): Long = CornerRadius(x, y).packedValue

    /** CoroutineScope.launch(context, start = DEFAULT, block); bit 0 of [defaults] means the default context. */
    fun x0(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 == 0 && context != null) context else EmptyCoroutineContext,
            block = ob0.suspendBlock(block)
        )

    /** withContext(context, block), called with the caller's continuation. */
    fun X0(context: CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { withContext(context, body) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** lazy(initializer) (as LazyHolder calls it). */
    fun <T> y0(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** Cancels the scope (CoroutineScope.cancel). */
    fun T(scope: CoroutineScope) = scope.cancel()

    /** Matrix.setFrom: the values take an android.graphics.Matrix. */
    fun N0(matrix: android.graphics.Matrix, values: FloatArray) = androidx.compose.ui.graphics.Matrix(values).setFrom(matrix)

    /** snapshotFlow(block). */
    fun <T> P0(block: () -> T): kotlinx.coroutines.flow.Flow<T> = androidx.compose.runtime.snapshotFlow(block)

    /** ui-text's AndroidFontLoader(context) (R8 merged its class into this one). */
    internal operator fun invoke(context: android.content.Context): androidx.compose.ui.text.font.PlatformFontLoader = androidx.compose.ui.text.font.AndroidFontLoader(context)

    /** Hands an exception that nothing can throw on to the context's exception handler (handleCoroutineException). */
    @OptIn(InternalCoroutinesApi::class)
    fun s0(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)
}
