/*
 * Decides whether the current user may use each VipFeature, and shows a short toast when access is
 * denied. A feature is usable when VipConfigManager marks all VIP features free, when the feature
 * does not need VIP, or when AccountManager reports the user as VIP. Whether a feature needs VIP
 * is resolved in order: VipConfigManager's per-feature config looked up by string id, then the
 * local featureConfigMap, then the enum default. The map is mutable state held by this singleton,
 * and it changes only through updateFeatureConfig, updateFeatureConfigs and resetToDefault.
 */
package com.tool.doodle.vip

import android.content.Context
import android.widget.Toast
import com.tool.doodle.vip.config.VipConfigManager
import unnamed.AccountManager

/**
 * VIP功能管理器
 * 统一管理VIP功能的拦截和判断逻辑
 */
object VipFeatureManager {
    
    // 使用Map存储功能配置
    private val featureConfigMap: MutableMap<VipFeature, Boolean> = mutableMapOf()
    
    /**
     * Seeds every feature with its enum default, so the map holds an entry for each one before any
     * update runs.
     */
    init {
        // 初始化默认配置（从枚举中读取默认值）
        VipFeature.values().forEach { feature ->
            featureConfigMap[feature] = feature.requiresVip
        }
    }
    
    /**
     * 检查用户是否可以使用VIP功能
     * @param feature 功能标识
     * @return true: 可以使用, false: 需要VIP权限
     */
    fun canUse(feature: VipFeature): Boolean {
        // VIP status is read from AccountManager on every call and is not cached here.
        val isVip = isVip()
        return checkCanUseFeature(feature, isVip)
    }
    
    /**
     * 检查是否可以使用功能
     * 封装VIP功能免费配置、功能VIP检查等逻辑
     * @param feature 功能标识
     * @param isVip 是否VIP会员
     * @return true: 可以使用, false: 需要VIP权限
     */
    fun checkCanUseFeature(feature: VipFeature, isVip: Boolean): Boolean {
        // 检查VIP功能是否免费
        if (VipConfigManager.isVipFeaturesFree) {
            // The global free switch overrides both the per-feature setting and the user's
            // membership.
            return true
        }
        
        // 检查该功能是否需要VIP
        val requiresVip = checkFeatureRequiresVip(feature)
        // For example, if VipConfigManager has no config for "multi_page" and
        // updateFeatureConfig(MULTI_PAGE, false) was called, this returns true even for a non-VIP
        // user.
        if (!requiresVip) {
            return true  // 不需要VIP，可以使用
        }
        
        // 需要VIP，检查用户是否是VIP
        return isVip
    }
    
    /**
     * 检查功能是否需要VIP权限
     * @param feature 功能标识
     * @return true: 需要VIP权限, false: 不需要VIP权限
     */
    fun isVipFeature(feature: VipFeature): Boolean {
        return checkFeatureRequiresVip(feature)
    }
    
    /**
     * 检查功能是否需要VIP（内部方法）
     * 封装从配置中获取、默认值处理等逻辑
     * @param feature 功能标识
     * @return true: 需要VIP权限, false: 不需要VIP权限
     */
    private fun checkFeatureRequiresVip(feature: VipFeature): Boolean {
        // The id must match the key VipConfigManager uses. When getFeatureConfig returns null for
        // it, the local map decides instead.
        val featureId = getFeatureId(feature)
        // 优先从配置中获取，其次使用本地配置表，最后使用枚举的默认值
        return VipConfigManager.getFeatureConfig(featureId)?.requiresVip
            ?: featureConfigMap[feature]
            ?: feature.requiresVip
    }
    
    /**
     * 检查并显示提示（如果需要VIP且用户不是VIP）
     * @param context Context
     * @param feature 功能标识
     * @param customMessage 自定义提示消息，如果为null则使用默认消息
     * @return true: 可以使用, false: 需要VIP权限
     */
    fun checkAndPrompt(
        context: Context,
        feature: VipFeature,
        customMessage: String? = null
    ): Boolean {
        val canUse = canUse(feature)
        if (!canUse) {
            // A null customMessage falls back to the per-feature wording from
            // getDefaultPromptMessage.
            val message = customMessage ?: getDefaultPromptMessage(feature)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
    
    /**
     * 获取功能的默认提示消息
     */
    private fun getDefaultPromptMessage(feature: VipFeature): String {
        return when (feature) {
            VipFeature.MULTI_PAGE -> "创建多个画板需要开通VIP会员"
            VipFeature.SAVE_WITHOUT_BACKGROUND -> "保存无背景图片需要开通VIP会员"
            VipFeature.SHOW_CONTROL_PANEL -> "显示控制面板需要开通VIP会员"
            VipFeature.AUTO_HIDE_TOOLBAR -> "使用自动隐藏工具栏需要开通VIP会员"
            VipFeature.MULTI_COLOR_BRUSH -> "使用更多画笔颜色需要开通VIP会员"
        }
    }
    
    /**
     * 获取所有需要VIP的功能列表
     * @return VIP功能列表
     */
    fun getAllVipFeatures(): List<VipFeature> {
        // Filters by the resolved requirement rather than the enum default, so the list follows
        // remote and local overrides. It ignores the global free switch.
        return VipFeature.values().filter { isVipFeature(it) }
    }
    
    /**
     * 单独更新某个功能的VIP配置
     * @param feature 功能标识
     * @param requiresVip 是否需要VIP权限
     */
    fun updateFeatureConfig(feature: VipFeature, requiresVip: Boolean) {
        // This takes effect only when VipConfigManager gives no requiresVip for this feature's id,
        // because the remote config is checked first.
        featureConfigMap[feature] = requiresVip
    }
    
    /**
     * 批量更新功能的VIP配置
     * @param config 功能配置Map，key为功能标识，value为是否需要VIP
     */
    fun updateFeatureConfigs(config: Map<VipFeature, Boolean>) {
        // Overwrites only the features present in config; all others keep their current values.
        featureConfigMap.putAll(config)
    }
    
    /**
     * 重置为默认配置（使用枚举中的默认值）
     */
    fun resetToDefault() {
        // This undoes local updates only; config from VipConfigManager still takes priority
        // afterwards.
        VipFeature.values().forEach { feature ->
            featureConfigMap[feature] = feature.requiresVip
        }
    }
    
    /**
     * 检查当前用户是否是VIP
     * @return true: VIP用户, false: 非VIP用户
     */
    fun isVip(): Boolean {
        return AccountManager.getInstance().isVip()
    }
    
    /**
     * 获取功能标识
     */
    private fun getFeatureId(feature: VipFeature): String {
        // These ids are the lookup keys into VipConfigManager. The exhaustive when forces any new
        // enum entry to be given an id here before the code compiles.
        return when (feature) {
            VipFeature.MULTI_PAGE -> "multi_page"
            VipFeature.SAVE_WITHOUT_BACKGROUND -> "save_without_background"
            VipFeature.SHOW_CONTROL_PANEL -> "show_control_panel"
            VipFeature.AUTO_HIDE_TOOLBAR -> "auto_hide_toolbar"
            VipFeature.MULTI_COLOR_BRUSH -> "multi_color_brush"
        }
    }
    
    /**
     * 获取功能描述
     */
    fun getFeatureDescription(feature: VipFeature): String {
        // For example, MULTI_PAGE yields its featureName, then a colon and a space, then its
        // description.
        return "${feature.featureName}: ${feature.description}"
    }
    
    /**
     * 获取功能提示消息
     */
    fun getFeaturePrompt(feature: VipFeature): String {
        // This is a short label, separate from the toast wording that checkAndPrompt shows through
        // getDefaultPromptMessage.
        return when (feature) {
            VipFeature.MULTI_PAGE -> "VIP专享：多画板功能"
            VipFeature.SAVE_WITHOUT_BACKGROUND -> "VIP专享：无背景保存"
            VipFeature.SHOW_CONTROL_PANEL -> "VIP专享：控制面板"
            VipFeature.AUTO_HIDE_TOOLBAR -> "VIP专享：自动隐藏工具栏"
            VipFeature.MULTI_COLOR_BRUSH -> "VIP专享：画笔多颜色"
        }
    }
}
