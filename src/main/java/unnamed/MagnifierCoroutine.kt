/*
 * Runs a magnifier for as long as the calling coroutine stays active. It builds the magnifier with
 * magnifierFactory.b, reports the magnifier's initial size to onCenterChanged, and calls
 * magnifier.b each time refreshRequests emits. It then collects the flow that mb.P0 builds from a
 * block reading the state objects. That block either pushes the source center, an offset and the
 * zoom into magnifier.c, or dismisses the magnifier when it is hidden.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private suspend fun CoroutineScope.MagnifierCoroutine(
    magnifierFactory: ww1,
    magnifierCenter: oe1,
    anchorView: View,
    density: Density,
    zoom: Float,
    refreshRequests: MutableSharedFlow<Unit>,
    onCenterChanged: State<(
        (DpSize) ->
        Unit
    )?>,
    isVisibleState: State<Boolean>,
    sourceCenterState: State<Offset>,
    centerProvider: State<(Density) -> Offset>,
    cachedCenter: MutableState<Offset>,
    zoomState: State<Float>
) {
    val magnifier = magnifierFactory.b(
        magnifierCenter, anchorView,density, zoom
    )
    var previousMagnifierCenter: IntSize
    // Holds the last reported size, so the listener is called again only after the size changes.
    previousMagnifierCenter = magnifier.a()
    // Report the initial value to the provided listener
    onCenterChanged.value?.invoke(density.e0(gz0.b(previousMagnifierCenter)))
    // Refresh the magnifier each time the flow emits
    refreshRequests.onEach {
        // This collector is launched in the receiver scope, so it runs beside the main collection
        // below.
        magnifier.b()
    }.launchIn(this)

    // The finally block dismisses the magnifier on normal completion, on cancellation and on
    // failure alike.
    try {
        mb.P0 {
            if (isVisibleState.value) {
                val sourceCenter = sourceCenterState.value
                val centerPosition = centerProvider.value(density)
                
                // 计算放大镜中心位置 c，默认情况从 cachedCenter 偏移
                val c = if (centerPosition.U()) Offset.h(cachedCenter.value, centerPosition) else Offset.d
                
                // 每次都更新所有参数
                magnifier.c(sourceCenter, c, zoomState.value)
                
                // Update magnifier center position and notify listener every time it changes
                val currentMagnifierCenter = magnifier.a()
                // An unchanged size triggers no callback, so repeated runs with equal sizes notify
                // only once.
                if (currentMagnifierCenter != previousMagnifierCenter) {
                    previousMagnifierCenter = currentMagnifierCenter
                    onCenterChanged.value?.invoke(density.e0(gz0.b(previousMagnifierCenter)))
                }
            } else {
                // 放大镜应该不可见，调用 dismiss()
                magnifier.dismiss()
            }
        }.collect()
    } finally {
        /**
         * 退出 coroutine 时自动调用 dismiss()
         */
        magnifier.dismiss()
    }
}
