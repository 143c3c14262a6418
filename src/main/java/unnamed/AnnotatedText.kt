package unnamed

import androidx.compose.ui.text.AnnotatedString

/** Compose's AnnotatedString, built through its Builder. */
object AnnotatedText {
    fun Builder(): AnnotatedString.Builder = AnnotatedString.Builder()
}

/** The builder as an Appendable: each append adds to the builder and hands it back. */
val AnnotatedString.Builder.text: Appendable get() = this

fun AnnotatedString.Builder.pushAnnotation(tag: String, annotation: String): Int = pushStringAnnotation(tag, annotation)

fun AnnotatedString.Builder.popTo(index: Int) = pop(index)

fun AnnotatedString.Builder.toAnnotatedText(): AnnotatedString = toAnnotatedString()

/** The string annotations with this tag between start and end. */
fun AnnotatedString.getAnnotations(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)
