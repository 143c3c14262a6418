/*
 * Names five kinds of content, with ordinals in declaration order.
 */
package unnamed

enum class ContentType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    String
}
