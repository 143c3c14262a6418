/*
 * Suspendable block that installs new anchors into a SwipeableAnchorState. It records the state's
 * current value, then stores the anchors, the config, a threshold lambda and the threshold
 * converted with density.E0. Finally it suspends in state.update with the recorded value. It runs
 * as a two-step state machine keyed by label.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SwipeableAnchorsUpdate(
    val anchorState: SwipeableAnchorState,
    val anchors: Map<Float, Any?>,
    val swipeState: SwipeConfig,
    val density: Density,
    val onSwipe: (Any?, Any?) -> SwipeThreshold,
    val threshold: Float,
    completion: Continuation<*>?,
) : BaseCoroutineState(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Label 0 runs setup, label 1 resumes after update, and any other value throws.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SwipeableAnchorsUpdate(anchorState, anchors, swipeState, density, onSwipe, threshold, completion)
            as Continuation<Unit>

    // 挂起函数执行入口
    override fun invokeSuspend(result: Any?): Any? {
        // 获取协程挂起标记（用于判断是否需要挂起）
        val suspendMarker = COROUTINE_SUSPENDED

        // 协程状态机核心：根据当前状态（label）执行对应逻辑
        when (label) {
            // 状态0：初始阶段
            0 -> {
                // Failures delivered on resume are rethrown before any state is touched.
                result.rethrowOnFailure()
                val state = anchorState
                // 保存更新前的锚点映射
                val previousTarget = state.currentValue
                val anchors = anchors
                state.phase.value = anchors
                state.targetValue.value = swipeState
                val density = density
                state.onSwipe.value = SwipeableAnchorsLambda(
                    anchors = anchors,
                    onSwipe = onSwipe,
                    density = density
                )
                val thresholdPx = density.E0(threshold)
                state.threshold.value = thresholdPx
                // 切换到下一个状态（label=1），并调用update执行挂起逻辑
                label = 1
                // 若update返回挂起标记，直接返回（等待协程恢复）
                if (state.update(previousTarget, anchors, this) === suspendMarker) {
                    return suspendMarker
                }
            }

            // 状态1：update恢复后执行
            1 -> {
                result.rethrowOnFailure()
            }

            // 非法状态：防止协程重复启动
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance with p2 as completion and runs it at once with Unit;
        // p1 reaches create but is not used there.
        return (create(p1, p2 as Continuation<*>) as SwipeableAnchorsUpdate).invokeSuspend(Unit)
    }
}
