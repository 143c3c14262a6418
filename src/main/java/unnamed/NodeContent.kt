/*
 * Lets code in this package refer to LayoutMaterializer as NodeContent.
 */
package unnamed

typealias NodeContent = LayoutMaterializer
