/*
 * Calls the application's onCreate again under Robolectric and checks what it sets up with and
 * without the stored privacy consent: the analytics SDK's init flags and the config that
 * VipConfigManager holds. Before each test the static state that onCreate fills is reset and the
 * preferences are cleared, so only each test's own stored values decide the start.
 */
package com.tool.doodle

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.tool.doodle.vip.config.VipConfigManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The application's start, with and without the stored privacy consent. */
@RunWith(RobolectricTestRunner::class)
class DoodleApplicationTest {
    private val app = ApplicationProvider.getApplicationContext<DoodleApplication>()
    /**
     * This is the preferences file the application reads the consent flag and its caches from.
     */
    private val prefs = app.getSharedPreferences("doodle_sp", Context.MODE_PRIVATE)

    @Before
    fun freshStart() {
        // Robolectric already ran onCreate; each test starts it again over its own stored state.
        VipConfigManager::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
        // Clearing these SDK flags means the assertions see only what this test's onCreate sets.
        UMConfigure.preInitialized = false
        UMConfigure.initialized = false
        MobclickAgent.pageCollectionMode = null
        // commit writes synchronously, so the cleared state is in place before the test writes its
        // values or onCreate reads them.
        prefs.edit().clear().commit()
    }

    @Test
    fun withoutConsentAnalyticsIsOnlyPreInitialisedAndTheCachedConfigIsMergedOverTheDefaults() {
        // The cached config lists only multi_page, with requiresVip false; every other feature has
        // to come from the defaults.
        prefs.edit()
            .putString("vip_config_cache", """{"version":"2.0.0","timestamp":1,"privileges":[],
                "features":[{"id":"multi_page","name":"多画板","enabled":true,"requiresVip":false}]}""")
            .putString("share_link_cache", "https://cached.example")
            .commit()

        app.onCreate()

        assertTrue(UMConfigure.preInitialized)
        assertFalse(UMConfigure.initialized)
        val config = VipConfigManager.currentConfig
        assertEquals("2.0.0", config.version)
        // multi_page takes the cached value while auto_hide_toolbar keeps true, and the merged
        // list holds 5 features.
        assertEquals(false, VipConfigManager.getFeatureConfig("multi_page")?.requiresVip)
        assertEquals(true, VipConfigManager.getFeatureConfig("auto_hide_toolbar")?.requiresVip)
        assertEquals(5, config.features.size)
        assertEquals("https://cached.example", VipConfigManager.shareLink)
    }

    @Test
    fun withConsentAnalyticsIsInitialisedAndTheServerConfigIsFetchedAndCached() {
        // With consent stored, onCreate fully initialises analytics and fetches the config from
        // the local server started next.
        prefs.edit().putBoolean("sp_key_agree_privacy_policy", true).commit()
        val backend = BackendServer.start(BackendServer.DEFAULT_PORT)
        backend.setConfig("""{"shareLink":"https://share.example/x","free_member_act":"true",
            "vipConfig":{"version":"3.0.0","features":[{"id":"show_control_panel","requiresVip":false}],
            "privileges":[]}}""")
        try {
            app.onCreate()

            assertTrue(UMConfigure.initialized)
            assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.pageCollectionMode)
            // The fetch runs off the test thread, so the test polls the cache every 50 ms for at
            // most 10 seconds.
            val deadline = System.currentTimeMillis() + 10_000
            // The cache is written last, once the fetched config is applied.
            while (prefs.getString("vip_config_cache", "")?.contains("3.0.0") != true && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
            }
            assertEquals("3.0.0", VipConfigManager.currentConfig.version)
            // show_control_panel takes the server's false, while multi_page, which is absent from
            // the server's list, stays true.
            assertEquals(false, VipConfigManager.getFeatureConfig("show_control_panel")?.requiresVip)
            assertEquals(true, VipConfigManager.getFeatureConfig("multi_page")?.requiresVip)
            assertTrue(VipConfigManager.isFreeMemberActEnabled)
            assertEquals("https://share.example/x", VipConfigManager.shareLink)
            assertTrue(prefs.getBoolean("free_member_act_cache", false))
        } finally {
            // The server is stopped in finally, so a failed assertion does not leave the port
            // bound for later tests.
            backend.stop()
        }
    }
}
