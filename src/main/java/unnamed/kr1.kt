package unnamed

typealias kr1 = PageItem

val PageItem.a_6: Boolean get() = isCurrent
