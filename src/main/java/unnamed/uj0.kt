package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flowOf

/** The flow that SharingStarted.Eagerly's command returns: flowOf(SharingCommand.START). */
fun uj0(): Flow<SharingCommand> = flowOf(SharingCommand.START)
