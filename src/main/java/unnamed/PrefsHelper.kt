package unnamed

/**
 * Another name for SpHelper; both names mean the same type.
 */
typealias PrefsHelper = SpHelper
