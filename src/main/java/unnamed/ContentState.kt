package unnamed

/** Up to three content slots; hasContent tells whether any is set. */
class ContentState(val primary: Any?, val secondary: Any?, val tertiary: Any?)
