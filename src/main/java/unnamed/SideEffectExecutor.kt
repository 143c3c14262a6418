package unnamed

import kotlinx.coroutines.CoroutineScope

/** The home screen's side-effect executor is SideEffectProcessor; this takes the start-up routine's argument names. */
fun SideEffectExecutor(
    viewModelScope: CoroutineScope,
    businessContainer: BusinessContainer,
    statePersistence: PenSettingsStore,
    stateCallback: BoardView
): SideEffectProcessor = SideEffectProcessor(viewModelScope, businessContainer, statePersistence, stateCallback)
