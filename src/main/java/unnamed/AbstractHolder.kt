package unnamed

/** The base of holders such as BaseHolder. */
abstract class AbstractHolder
