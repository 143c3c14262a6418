/*
 * Builds animations and keeps them across recompositions. rememberFloatAnimation forwards to
 * rememberAnimation with a fixed start of 0.0f and the float converter. rememberAnimation stores
 * one Animation in the composer's slot for its call site. On each pass it hands the current target
 * and spec to a side effect and keys a disposable registration on that instance. Group start and
 * end calls must stay paired in reverse order.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * 记忆浮点动画的辅助函数。
 * 
 * 创建和管理从 0 到目标值、具有动画规范的浮点动画。
 */
fun AnimationStore.rememberFloatAnimation(
    targetValue: Float,
    animationSpec: AnimationSpecHolder<Float>,
    composer: Composer
): AnimationStore.Animation<Float, AnimationVector1D> {
    // Two nested groups wrap the one call, and the two ends below close them in reverse.
    composer.startReplaceableGroup(469472752)
    composer.startReplaceableGroup(-644770905)
    val animation = rememberAnimation(
        0.0f,
        targetValue,
        floatVectorConverter,
        animationSpec,
        "FloatAnimation",
        composer
    )
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    return animation
}

/**
 * 记忆各种类型的通用动画的辅助函数。
 * 
 * @receiver 动画存储
 * @param initialValue 动画的初始值
 * @param targetValue 动画的目标值
 * @param typeConverter 动画所使用类型的转换器
 * @param animationSpec 动画的规范
 * @param label 用于调试的动画标签
 * @param composer 当前组合器
 */
fun <T : Number, V> AnimationStore.rememberAnimation(
    initialValue: T,
    targetValue: T,
    typeConverter: TypeConverter<T, V>,
    animationSpec: AnimationSpecHolder<T>,
    label: String,
    composer: Composer
): AnimationStore.Animation<T, V> {
    composer.startReplaceableGroup(-1062847727)

    // 如果尚未创建，则创建并记住动画实例
    composer.startReplaceableGroup(-492369756)
    var remembered = composer.rememberedValue()
    // Composer.Empty means this slot was never written, so the constructor runs only on the first
    // composition here.
    if (remembered === Composer.Empty) {
        remembered = this.Animation(initialValue, targetValue, typeConverter, animationSpec, label)
        composer.updateRememberedValue(remembered)
    }
    composer.endReplaceableGroup()
    @Suppress("UNCHECKED_CAST")
    val animation = remembered as AnimationStore.Animation<T, V>

    // 目标值或规范变化时更新动画
    sideEffect(AnimationTargetUpdater(initialValue, animation, targetValue, animationSpec), composer)

    // 在存储中登记动画，并在离开组合时移除
    disposableEffect(animation, AnimationRegistration(this, animation), composer)

    composer.endReplaceableGroup()
    return animation
}
