/*
 * Maps an item index under a given density; the nested identity mapper returns it unchanged and is
 * shared through IDENTITY.
 */
package unnamed

import androidx.compose.ui.unit.Density

fun interface IndexMapper {
    fun map(density: Density, index: Int): Int

    class IdentityIndexMapper : IndexMapper {
        override fun map(density: Density, index: Int) = index

        companion object {
            @JvmField
            val IDENTITY = IdentityIndexMapper()
        }
    }
}
