/*
 * Holds DECAY_RATE, ln(0.78)/ln(0.9), which comes to about 2.358 as a Float.
 */
package unnamed

import kotlin.math.ln

object FlingConstants {
  val DECAY_RATE = (ln(0.78) / ln(0.9)).toFloat()
}
