/*
 * Holds the process-wide VIP state: the merged VipConfig, the share link, two server switches and
 * the settings banner. initialize resets the defaults, applies the values cached in
 * SharedPreferences, then starts a server request. ConfigFetchCallback sends the response body to
 * parseAndUpdateConfig. That method compares each field, saves each changed one and notifies the
 * listeners once. Merging puts the remote features and privileges first, then adds the local
 * entries whose id the remote list lacks.
 */
package com.tool.doodle.vip.config

import android.content.Context
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import unnamed.ApiManager
import unnamed.BannerConfig
import unnamed.BannerStorage
import unnamed.ConfigApi
import unnamed.JsonMapper
import unnamed.SpHelper
import unnamed.VipConfig
import unnamed.VipConfigDefaults
import unnamed.VipFeature
import unnamed.VipPrivilege

/**
 * VIP 配置管理器
 *
 * 职责：
 * 1. 管理 VipConfig（唯一数据源）
 * 2. 管理 shareLink 及服务端开关
 * 3. 提供 SP 持久化
 * 4. 支持服务端拉取
 * 5. 配置变更监听
 *
 * 配置合并策略（mergeConfig）：
 * - 远程配置中存在的功能/特权使用远程版本
 * - 远程配置中不存在的功能/特权保留本地版本，按 id 去重
 */
object VipConfigManager {

    private const val TAG = "VipConfigManager"
    /**
     * loadCachedConfig reads these keys and the save helpers write them, so renaming one makes the
     * value stored under the old key unreachable.
     */
    private const val SP_KEY_VIP_CONFIG = "vip_config_cache"
    private const val SP_KEY_SHARE_LINK = "share_link_cache"
    private const val SP_KEY_FREE_MEMBER_ACT = "free_member_act_cache"
    private const val SP_KEY_VIP_FEATURES_FREE = "vip_features_free_cache"

    /**
     * Set once by initialize and also used as the already-initialized flag; while it is null,
     * every load and save helper returns without touching storage.
     */
    private var appContext: Context? = null

    /**
     * 当前生效的配置
     */
    @Volatile
    var currentConfig: VipConfig = VipConfigDefaults.defaultConfig()
        private set

    /**
     * 全局分享链接
     */
    @Volatile
    var shareLink: String = "https://share-link.example"
        private set

    /**
     * 服务端 free_member_act 开关
     */
    @Volatile
    var isFreeMemberActEnabled: Boolean = false
        private set

    /**
     * True only when the server sends the exact string "true" for vip_features_free; it survives
     * restarts through SP_KEY_VIP_FEATURES_FREE.
     */
    @Volatile
    var isVipFeaturesFree: Boolean = false
        private set

    /**
     * Nothing in this object saves it to or loads it from SharedPreferences, so it starts null in
     * each process and only parseAndUpdateConfig sets it.
     */
    @Volatile
    var bannerConfig: unnamed.BannerConfig? = null
        private set

    private val gson = JsonMapper()

    /**
     * 配置变更监听器列表
     */
    private val configChangeListeners = CopyOnWriteArrayList<(VipConfig) -> Unit>()

    /**
     * 初始化，仅首次调用生效
     * @param context 上下文
     */
    fun initialize(context: Context) {
        // 防止重复初始化
        if (appContext != null) {
            // Later calls return here, so the context, the cache load and the first fetch happen
            // once per process.
            return
        }

        // Keeping the application context avoids holding on to an Activity for the lifetime of
        // this object.
        appContext = context.applicationContext

        BannerStorage.init(context)

        // 1. 加载缓存配置
        currentConfig = VipConfigDefaults.defaultConfig()
        shareLink = "https://share-link.example"
        isVipFeaturesFree = false
        // The cache is applied synchronously, so callers see the last stored server values before
        // the network result arrives.
        loadCachedConfig()

        // 2. 拉取服务端最新配置
        fetchServerConfig()
    }

    /**
     * 拉取服务端配置
     */
    private fun fetchServerConfig() {
        val timestamp = System.currentTimeMillis()

        // The request's result goes to ConfigFetchCallback, which hands the body to
        // parseAndUpdateConfig.
        val service = ApiManager.instance().service() as ConfigApi
        val call = service.configRequest()
        call.enqueue(ConfigFetchCallback())
    }

    /**
     * 从 SharedPreferences 加载缓存配置
     */
    private fun loadCachedConfig() {
        try {
            // Before initialize the context is null and nothing is loaded.
            val context = appContext ?: return

            val json = SpHelper.get(context, SP_KEY_VIP_CONFIG, "") as? String
            if (!json.isNullOrEmpty()) {
                // The cached value is the merged config written by saveCachedConfig; merging it
                // over the defaults keeps the default features whose ids the cache lacks.
                val cached = gson.fromJson(VipConfig::class.java, json)
                // An invalid cache is skipped and the defaults remain; a thrown exception also
                // skips the share link and switch loads below.
                if (cached != null && cached.isValid()) {
                    currentConfig = mergeConfig(currentConfig, cached)
                }
            }

            val shareLinkCache = SpHelper.get(context, SP_KEY_SHARE_LINK, "") as? String
            if (!shareLinkCache.isNullOrEmpty()) {
                shareLink = shareLinkCache
            }

            // A missing key gives the false default, and a stored value that is not a Boolean also
            // falls back to false through the safe cast.
            isFreeMemberActEnabled = (SpHelper.get(context, SP_KEY_FREE_MEMBER_ACT, false) as? Boolean) ?: false
            isVipFeaturesFree = (SpHelper.get(context, SP_KEY_VIP_FEATURES_FREE, false) as? Boolean) ?: false

        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 合并远程配置与默认/缓存配置
     *
     * 合并策略：
     * 1. 远程配置中存在的功能/特权：使用远程版本
     * 2. 远程配置中不存在的功能/特权：保留基础版本
     *
     * @param base 默认/缓存配置
     * @param remote 远程配置
     * @return 合并后的配置
     */
    private fun mergeConfig(base: VipConfig, remote: VipConfig): VipConfig {
        // 1. 合并功能配置
        val mergedFeatures = mergeFeatures(base.features, remote.features)

        // 2. 合并特权配置
        val mergedPrivileges = mergePrivileges(base.privileges, remote.privileges)

        // 3. 创建合并后的配置
        return VipConfig(
            version = remote.version.ifEmpty { base.version }, // 优先使用远程版本
            features = mergedFeatures,
            privileges = mergedPrivileges,
            timestamp = remote.timestamp
        )
    }

    /**
     * 合并功能配置
     *
     * @param baseFeatures 基础功能列表
     * @param remoteFeatures 远程功能列表
     * @return 合并后的功能列表（远程功能在前）
     */
    private fun mergeFeatures(
        baseFeatures: List<VipFeature>,
        remoteFeatures: List<VipFeature>
    ): List<VipFeature> {
        // An empty remote list returns the base list unchanged, so a response without features
        // never clears the local ones.
        if (remoteFeatures.isEmpty()) {
            return baseFeatures
        }

        val mergedFeatures = mutableListOf<VipFeature>()
        // Example: base ids [a, b, c] and remote ids [b, d] give [b, d, a, c], where b is the
        // remote version.
        val remoteFeatureIds = remoteFeatures.map { it.id }.toSet()

        // 添加所有远程功能（使用远程版本）
        mergedFeatures.addAll(remoteFeatures)

        // 添加基础功能中远程没有的部分（保留基础版本）
        for (baseFeature in baseFeatures) {
            // Only ids are compared; duplicate ids inside one list are not collapsed, so two
            // remote entries with the same id both stay.
            if (baseFeature.id !in remoteFeatureIds) {
                mergedFeatures.add(baseFeature)
            }
        }

        return mergedFeatures
    }

    /**
     * 合并特权配置
     *
     * @param basePrivileges 基础特权列表
     * @param remotePrivileges 远程特权列表
     * @return 合并后的特权列表（远程特权在前）
     */
    private fun mergePrivileges(
        basePrivileges: List<VipPrivilege>,
        remotePrivileges: List<VipPrivilege>
    ): List<VipPrivilege> {
        // Same rule as mergeFeatures: remote entries come first, then base entries whose id is
        // absent from the remote list.
        if (remotePrivileges.isEmpty()) {
            return basePrivileges
        }

        val mergedPrivileges = mutableListOf<VipPrivilege>()
        val remotePrivilegeIds = remotePrivileges.map { it.id }.toSet()

        // 添加所有远程特权（使用远程版本）
        mergedPrivileges.addAll(remotePrivileges)

        // 添加基础特权中远程没有的部分（保留基础版本）
        for (basePrivilege in basePrivileges) {
            if (basePrivilege.id !in remotePrivilegeIds) {
                mergedPrivileges.add(basePrivilege)
            }
        }

        return mergedPrivileges
    }

    /**
     * 添加配置变更监听
     */
    fun addConfigChangeListener(listener: (VipConfig) -> Unit) {
        // CopyOnWriteArrayList lets listeners be added or removed from any thread, even while
        // notifyConfigChanged iterates; adding the same lambda twice means it is called twice.
        configChangeListeners.add(listener)
    }

    /**
     * 移除配置变更监听
     */
    fun removeConfigChangeListener(listener: (VipConfig) -> Unit) {
        // Removal matches by equals, so the caller must pass the same lambda instance it added.
        configChangeListeners.remove(listener)
    }

    /**
     * 通知所有监听器配置已更新
     */
    private fun notifyConfigChanged() {
        val listenerCount = configChangeListeners.size
        val version = currentConfig.version
        // Each listener gets currentConfig as read at call time and runs on the thread that called
        // parseAndUpdateConfig; an exception from one is swallowed so the others still run.
        configChangeListeners.forEachIndexed { index, listener ->
            try {
                listener.invoke(currentConfig)
            } catch (e: Exception) {
                // 处理异常，避免一个监听器失败影响其他监听器
            }
        }
    }

    /**
     * 统一解析服务端返回并更新配置与banner
     * 支持字段：
     * - shareLink: 分享链接
     * - free_member_act: 自定义开关（明文字符串 "true"/"false"）
     * - vip_features_free: 自定义开关（明文字符串 "true"/"false"）
     * - vipConfig: VIP 配置
     * - settingsBanner: { version, content, enabled }
     */
    internal fun parseAndUpdateConfig(jsonText: String) {
        try {
            // Malformed JSON throws here, and the outer catch leaves every field unchanged.
            val jo = JSONObject(jsonText)

            // 1) 分享链接
            val remoteShareLink = jo.optString("shareLink", "https://share-link.example")

            // 2) 自定义开关（明文字符串）
            val restoreVipStr = jo.optString("free_member_act", "false") == "true"
            // Any value other than "true", including a missing key or "TRUE", turns the switch
            // off.
            val booleanSwitchVipFree = jo.optString("vip_features_free", "false") == "true"

            // 3) VIP 配置
            val newVipConfig = jo.optJSONObject("vipConfig")?.let { parseVipConfig(it) }

            // 4) 应用变更
            var shouldNotify = false
            // A missing shareLink gives the built-in default link, so leaving out the key resets
            // the link to that default; an empty string is ignored.
            if (remoteShareLink.isNotEmpty() && remoteShareLink != shareLink) {
                shareLink = remoteShareLink
                saveCachedShareLink(remoteShareLink)
                shouldNotify = true
            }
            // Each changed value is saved at once so the next loadCachedConfig starts from it;
            // unchanged values cause no write and no notification.
            if (restoreVipStr != isFreeMemberActEnabled) {
                isFreeMemberActEnabled = restoreVipStr
                saveCachedFreeMemberAct(restoreVipStr)
                shouldNotify = true
            }
            // 自定义开关：vip_features_free
            if (booleanSwitchVipFree != isVipFeaturesFree) {
                isVipFeaturesFree = booleanSwitchVipFree
                saveCachedVipFeaturesFree(booleanSwitchVipFree)
                shouldNotify = true
            }
            // Example: if isNewerThan reports the incoming config as newer, or the current one is
            // invalid, it is merged in; otherwise the whole vipConfig block is ignored, even if
            // its lists differ.
            if (newVipConfig != null && newVipConfig.isValid()) {
                val featureCount = newVipConfig.features.size
                val isNewer = newVipConfig.isNewerThan(currentConfig)
                val isCurrentInvalid = !currentConfig.isValid()
                if (isNewer || isCurrentInvalid) {
                    // The merge base is the current config, so local features missing from the
                    // server list keep their entries; the merged result, not the raw response, is
                    // cached.
                    val merged = mergeConfig(currentConfig, newVipConfig)
                    currentConfig = merged
                    saveCachedConfig(merged)
                    shouldNotify = true
                    val mergedFeatureCount = merged.features.size
                    val featureIds = merged.features.map { it.id }
                }
            }

            // 自定义开关：settingsBanner（对象结构）
            jo.optJSONObject("settingsBanner")?.let { bannerJo ->
                try {
                    // The banner flag is read with optBoolean, unlike the exact-string check used
                    // for the switches above.
                    val enabled = bannerJo.optBoolean("enabled", false)
                    val version = bannerJo.optString("version", "")
                    val content = bannerJo.optString("content", "")
                    val newBanner = unnamed.BannerConfig(version, content, enabled)
                    // An invalid banner is ignored and leaves bannerConfig as it was.
                    if (newBanner.isValid()) {
                        if (!newBanner.isEnabled()) {
                            // Banner 未开启，清除已缓存的 banner
                            bannerConfig = null
                            // Disabling always notifies, even when bannerConfig was already null.
                            shouldNotify = true
                        } else {
                            // Banner 已开启，版本变化或之前无 banner 时更新
                            val currentBanner = bannerConfig
                            // When the version matches the stored banner, changes to its content
                            // are not applied.
                            if (currentBanner?.version != newBanner.version) {
                                // 版本变化，更新 banner 配置
                                bannerConfig = newBanner
                                shouldNotify = true
                            } else if (currentBanner == null) {
                                // Banner 从关闭变为开启，更新配置
                                bannerConfig = newBanner
                                shouldNotify = true
                            }
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }

            // Listeners are told once per response, however many values changed, and only after
            // all fields are updated.
            if (shouldNotify) {
                try { notifyConfigChanged() } catch (e: Exception) { /* ignore */ }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * 解析 VipConfig JSON
     */
    private fun parseVipConfig(vipConfigJson: JSONObject): VipConfig? {
        try {
            // 解析失败时返回 null
            val version = vipConfigJson.optString("version", "1.0.0")
            // A missing features or privileges array becomes an empty list, which the merge treats
            // as keeping the local list.
            val featuresArray = vipConfigJson.optJSONArray("features")
            val features = featuresArray?.let {
                gson.fromJson<List<VipFeature>>(it.toString(), object : TypeToken<List<VipFeature>>() {}.type)
            } ?: emptyList()
            val privilegesArray = vipConfigJson.optJSONArray("privileges")
            val privileges = privilegesArray?.let {
                gson.fromJson<List<VipPrivilege>>(it.toString(), object : TypeToken<List<VipPrivilege>>() {}.type)
            } ?: emptyList()

            // The timestamp is the local receive time in seconds, not a server value, and
            // mergeConfig copies it into the stored config.
            return VipConfig(
                version = version,
                features = features,
                privileges = privileges,
                timestamp = System.currentTimeMillis() / 1000
            )
        } catch (e: Exception) {
            // Any parse failure returns null, which parseAndUpdateConfig treats as having no
            // vipConfig.
            return null
        }
    }

    /**
     * 保存配置到 SharedPreferences
     */
    private fun saveCachedConfig(config: VipConfig) {
        try {
            // Saves are skipped before initialize, and failures are swallowed, so the value in
            // memory can be newer than the stored one.
            val context = appContext ?: return
            val json = gson.toJson(config)
            SpHelper.put(context, SP_KEY_VIP_CONFIG, json)
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 保存全局分享链接到 SharedPreferences
     */
    private fun saveCachedShareLink(shareLink: String) {
        try {
            val context = appContext ?: return
            SpHelper.put(context, SP_KEY_SHARE_LINK, shareLink)
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 保存免费行列活动开关到 SharedPreferences
     */
    private fun saveCachedFreeMemberAct(enabled: Boolean) {
        try {
            val context = appContext ?: return
            SpHelper.put(context, SP_KEY_FREE_MEMBER_ACT, enabled)
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 保存 vip features free 到 SharedPreferences
     */
    private fun saveCachedVipFeaturesFree(enabled: Boolean) {
        try {
            val context = appContext ?: return
            SpHelper.put(context, SP_KEY_VIP_FEATURES_FREE, enabled)
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * 查询所有启用的特权
     */
    fun getEnabledPrivileges(): List<VipPrivilege> {
        // Reads the config that is current at call time, so results follow the last installed
        // update.
        return currentConfig.privileges.filter { it.isEnabled() }
    }

    /**
     * 查询指定功能（通过 featureId）
     */
    fun getFeatureConfig(featureId: String): VipFeature? {
        // Linear search that returns the first entry with this id; with duplicate ids the first
        // wins, which after a merge is a remote entry.
        return currentConfig.features.find { it.id == featureId }
    }

    /**
     * 检查功能是否存在且启用
     */
    fun isFeatureEnabled(featureId: String): Boolean {
        // An unknown id counts as disabled rather than throwing.
        return getFeatureConfig(featureId)?.isEnabled() ?: false
    }

    /**
     * 检查功能是否为 VIP 功能
     */
    fun isVipFeature(featureId: String): Boolean {
        // An unknown id returns false.
        return getFeatureConfig(featureId)?.isVip() ?: false
    }

    /**
     * 强制刷新配置（异步拉取最新配置）
     */
    fun refresh() {
        // Each call starts a new request and each response goes through parseAndUpdateConfig when
        // it arrives; before initialize the results update memory but are not saved.
        fetchServerConfig()
    }
}
