/*
 * Groups the composition data captured for one piece of content under a key, with locals cast to
 * an invariant map type.
 */
package unnamed

class ContentSnapshot(
    val content: ComposableContent<Any?>,
    val key: Any?,
    val composition: Composition,
    val slotTable: SlotTable,
    val anchor: Anchor,
    val entries: List<Pair<RecomposeScope, ValueSet<Any?>>>,
    locals: ParametricMap<ProvidableKey<Any?>, out ImageEditorState<out Any?>>
) {
    val locals = locals as ParametricMap<ProvidableKey<Any?>, ImageEditorState<Any?>>
}
