package unnamed

/** [SelectableOptionRow] under the name its restart block ([ContentWrapper]) calls. */
val SelectableText = ::SelectableOptionRow
