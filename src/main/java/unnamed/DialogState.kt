package unnamed

/** System message and flags; uvEditState is whether the scale control panel shows. */
data class DialogState(
    val isShown: Boolean = false,
    val message: String? = null,
    val confirmText: String? = null,
    val isCancelable: Boolean = true,
    val uvEditState: Boolean = true
)
