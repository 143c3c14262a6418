/*
 * Names Compose text's multi-paragraph intrinsic measurements here for this package's code.
 */
package unnamed

typealias MultiParagraphIntrinsics = androidx.compose.ui.text.MultiParagraphIntrinsics
