package unnamed

import androidx.compose.ui.text.Paragraph

interface ParagraphFactory {
    /**
     * Builds one Paragraph from the given index, offset and styles.
     */
    fun createParagraph(
        index: Int,
        spanStyles: Any?,
        offset: Int,
        securityChecker: Int,
        paragraphStyles: List<TextSpan>
    ): Paragraph
}
