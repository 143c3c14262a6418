/*
 * Lists the drawing features that can be locked behind VIP membership. Each entry carries a
 * display name, a description and a default for whether it needs VIP. VipFeatureManager uses that
 * default to seed its local table and to restore it on reset.
 */
package com.tool.doodle.vip

/**
 * VIP功能枚举
 * 定义所有需要VIP权限的功能
 */
enum class VipFeature(
    val featureName: String,
    val description: String,
    val requiresVip: Boolean = true
) {
    // ==================== 核心功能 ====================
    
    /**
     * 多画板功能
     * 创建和管理多个画板
     */
    MULTI_PAGE(
        featureName = "多画板",
        description = "创建和管理多个画板",
        requiresVip = true
    ),
    
    /**
     * 无背景保存
     * 保存图片时去除背景，仅保留笔迹
     */
    SAVE_WITHOUT_BACKGROUND(
        featureName = "无背景保存",
        description = "保存时去除背景，仅保留笔迹",
        requiresVip = true
    ),
    
    /**
     * 显示控制面板
     * 显示缩放、旋转等控制面板
     */
    SHOW_CONTROL_PANEL(
        featureName = "显示控制面板",
        description = "显示缩放、旋转等控制面板",
        requiresVip = true
    ),
    
    /**
     * 自动隐藏工具栏
     * 绘制时自动隐藏工具栏
     */
    AUTO_HIDE_TOOLBAR(
        featureName = "自动隐藏工具栏",
        description = "绘制时自动隐藏工具栏",
        requiresVip = true
    ),
    
    /**
     * 画笔多颜色
     * 支持更多画笔颜色选择
     */
    MULTI_COLOR_BRUSH(
        featureName = "画笔多颜色",
        description = "支持更多画笔颜色选择",
        requiresVip = true
    );
    
    /**
     * The empty companion object gives VipFeature.Companion a target, so extension members can be
     * declared on it.
     */
    companion object
}
