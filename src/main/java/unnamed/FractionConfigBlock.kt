package unnamed

/**
 * Adds the fraction value and the label "fraction" to the inspected properties.
 */
class FractionConfigBlock(val fraction: Float) : (InspectionInfo) -> Unit {
    override fun invoke(receiver: InspectionInfo) {
        with(receiver) {
            properties.put(fraction, "fraction")
        }
    }
}
