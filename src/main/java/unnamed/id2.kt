package unnamed

import androidx.compose.ui.unit.Velocity

/** The scrolling logic of a scrollable under its shrunk name: c settles a fling that starts at velocity (foundation keeps its ScrollingLogic internal). */
interface id2 {
    suspend fun c(velocity: Velocity)
}
