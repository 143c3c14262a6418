package unnamed

/** Inspector data of a modifier: its properties, each value under its label. */
class InspectionInfo {
    val properties: MutableMap<Any?, Any?> = LinkedHashMap()
}
