/*
 * Declares a modifier element that exposes a StateConfiguration through stateConfiguration.
 */
package unnamed

import androidx.compose.ui.Modifier

interface StateProvider : Modifier.Element {
    fun stateConfiguration(): StateConfiguration
}
