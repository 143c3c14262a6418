package unnamed

/** A paragraph style over a range of the text, as a ParagraphFactory takes it. */
typealias TextSpan = androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.ParagraphStyle>
