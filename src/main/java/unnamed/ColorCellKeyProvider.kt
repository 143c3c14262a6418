/*
 * Key function that gives the same key "colorCell" for every index.
 */
package unnamed

val ColorCellKeyProvider: (Int) -> String = { "colorCell" }
