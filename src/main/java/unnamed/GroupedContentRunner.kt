/*
 * Gives ContentRunner a second name; both names denote the same type.
 */
package unnamed

typealias GroupedContentRunner = ContentRunner
