package unnamed

class ParagraphInvoker(
    val firstInt: Int,
    val secondInt: Int,
    val longValue: Long,
    val flag: Boolean,
    val onFinish: () -> Unit,
    val theme: Modifier,
    val changedFlags: Int,
    val defaultFlags: Int
) : (ImageEditorState, Int) -> Unit {
    override fun invoke(composer: ImageEditorState, changed: Int) {
        // Replays PageNumberLabel with the stored arguments. Setting bit 0 of the changed flags
        // stops it from skipping.
        ComposePageTransition.PageNumberLabel(
            firstInt,
            secondInt,
            longValue,
            flag,
            onFinish,
            theme,
            composer,
            ComposerUtils.updateChangedFlags(changedFlags or 0b1),
            defaultFlags
        )
    }
}
