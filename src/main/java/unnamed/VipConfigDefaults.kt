package unnamed

/** The VIP config built into the app, in force until a cached or server config replaces parts of it. */
object VipConfigDefaults {
    fun defaultConfig(): VipConfig = VipConfig(
        version = "1.0.0",
        features = listOf(
            VipFeature("multi_page", "多画板"),
            VipFeature("save_without_background", "无背景保存"),
            VipFeature("show_control_panel", "显示控制面板"),
            VipFeature("auto_hide_toolbar", "自动隐藏工具栏"),
            VipFeature("multi_color_brush", "画笔多颜色")
        ),
        privileges = listOf(
            VipPrivilege("multi_page", "多画板", "创建和管理多个画板"),
            VipPrivilege("save_without_background", "无背景保存", "保存时去除背景，仅保留笔迹"),
            VipPrivilege("show_control_panel", "显示控制面板", "显示缩放、旋转等控制面板"),
            VipPrivilege("auto_hide_toolbar", "自动隐藏工具栏", "绘制时自动隐藏工具栏"),
            VipPrivilege("multi_color_brush", "画笔多颜色", "支持更多画笔颜色选择")
        ),
        timestamp = 0L
    )
}
