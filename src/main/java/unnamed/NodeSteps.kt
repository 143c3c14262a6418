/*
 * Lets code in this package refer to LayoutHelpers as NodeSteps.
 */
package unnamed

typealias NodeSteps = LayoutHelpers
