@file:Suppress("DEPRECATION_ERROR")

package unnamed

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draws the content through the indication's instance (foundation's IndicationModifier, private there). */
class fx0(val indicationInstance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() = with(indicationInstance) { drawIndication() }
}
