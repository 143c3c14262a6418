/*
 * Builds a Compose Paragraph for one index from span styles, an offset, securityChecker and the
 * ranges of paragraph styles.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphStyle

interface ParagraphFactory {
    fun createParagraph(
        index: Int,
        spanStyles: Any?,
        offset: Int,
        securityChecker: Int,
        paragraphStyles: List<AnnotatedString.Range<ParagraphStyle>>
    ): Paragraph
}
