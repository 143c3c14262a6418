/*
 * Enumerates the two share choices, each paired with a Chinese label string.
 */
package unnamed

/**
 * 分享选项
 */
enum class ShareOption(val label: String) {
    SYSTEM_SHARE("分享"),
    SAVE_TO_GALLERY("保存图库")
}
