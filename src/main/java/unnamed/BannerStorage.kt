/*
 * Keeps the set of dismissed banner versions in private SharedPreferences. init must run first:
 * until then reads return an empty set and dismiss writes nothing.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

object BannerStorage {
    private const val TAG = "BannerStorage"
    private const val SP_NAME = "banner_storage"
    private const val KEY_DISMISSED_VERSIONS = "dismissed_versions"

    private var sharedPreferences: SharedPreferences? = null

    // 初始化方法
    @JvmStatic
    fun init(context: Context) {
        if (sharedPreferences == null) {
            // Uses the application context, so no Activity is kept alive by this object.
            sharedPreferences = context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        }
    }

    @Synchronized
    fun getDismissedVersions(): Set<String> {
        return sharedPreferences?.getStringSet(KEY_DISMISSED_VERSIONS, emptySet()) ?: emptySet()
    }

    @Synchronized
    fun isDismissed(version: String): Boolean {
        return getDismissedVersions().contains(version)
    }

    @Synchronized
    fun dismiss(version: String) {
        if (version.isEmpty()) return
        val currentSet = getDismissedVersions()
        // Copies before adding because SharedPreferences forbids changing the set returned by
        // getStringSet; adding a version already present still rewrites the same set.
        val newSet = currentSet.toMutableSet().apply { add(version) }

        sharedPreferences?.edit()?.putStringSet(KEY_DISMISSED_VERSIONS, newSet)?.apply()
    }
}
