package unnamed

/**
 * 保存状态
 */
data class SaveState(
    val isSaving: Boolean = false,
    val saveProgress: String = "",
    val saveError: String? = null,
    val saveSuccess: Boolean? = null
)
