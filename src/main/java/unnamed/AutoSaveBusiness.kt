/*
 * AutoSaveBusiness is AutoSaveManager under a second name; AutoSaveTask takes its manager by this
 * name.
 */
package unnamed

typealias AutoSaveBusiness = AutoSaveManager
