package unnamed

/**
 * A modifier element that supplies its StateConfiguration on request.
 */
interface StateProvider : Modifier.ModifierElement {
    fun stateConfiguration(): StateConfiguration
}
