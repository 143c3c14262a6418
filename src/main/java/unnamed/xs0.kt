package unnamed

/** Which selection handle (foundation keeps its Handle internal). */
enum class xs0 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
