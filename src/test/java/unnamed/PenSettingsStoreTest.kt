/*
 * Saves a pen state with a custom ballpoint config and loads it back. The ballpoint config must
 * survive the round trip, and the steel pen must keep its default.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PenSettingsStoreTest {
    @Test
    fun aSavedPenStateIsLoadedBackFromDoodlePenSettingsPrefs() {
        val store = PenSettingsStore(ApplicationProvider.getApplicationContext())
        val ballpoint = PenConfig(color = 0xFF1E88E5.toInt(), size = 12.5f, alpha = 128, colors = listOf(1, 2, 3))
        // Makes the ballpoint current and puts its custom config in place of the default one.
        val saved = PenState(currentPenType = PenType.BALLPOINT_PEN)
            .let { it.copy(penConfigs = it.penConfigs + (PenType.BALLPOINT_PEN to ballpoint)) }

        // Writes through the store's pen-type store, then 692 reads the state back through the
        // store itself.
        store.penTypeStore.setPenState(saved)

        val loaded = store.loadPenState()
        assertEquals(PenType.BALLPOINT_PEN, loaded.currentPenType)
        assertEquals(ballpoint, loaded.penConfigs[PenType.BALLPOINT_PEN])
        // An untouched pen comes back with its default config.
        assertEquals(PenType.STEEL_PEN.defaultConfig, loaded.penConfigs[PenType.STEEL_PEN])
    }
}
