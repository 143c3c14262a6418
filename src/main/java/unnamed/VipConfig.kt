/*
 * Holds a version string, feature and privilege lists and a timestamp in seconds, and compares
 * dotted versions part by part.
 */
package unnamed

data class VipConfig(
    val version: String,
    val features: List<vb3>,
    val privileges: List<bc3>,
    val timestamp: Long
) {
    /**
     * Both lists are empty, so isValid() returns false for this default.
     */
    constructor() : this("1.0.0", emptyList(), emptyList(), System.currentTimeMillis() / 1000)
    
    fun isValid(): Boolean = version.isNotEmpty() && features.isNotEmpty()
    
    fun isNewerThan(other: VipConfig): Boolean {
        // 简单的版本比较逻辑
        val thisVersion = version.split(".").map { it.toIntOrNull() ?: 0 }
        val otherVersion = other.version.split(".").map { it.toIntOrNull() ?: 0 }
        
        // Non-numeric or absent parts count as 0, so 1.2 against 1.2.0 is equal and returns false,
        // while 1.10 beats 1.9 because 10 > 9.
        for (i in 0 until maxOf(thisVersion.size, otherVersion.size)) {
            val thisPart = thisVersion.getOrElse(i) { 0 }
            val otherPart = otherVersion.getOrElse(i) { 0 }
            
            if (thisPart != otherPart) {
                return thisPart > otherPart
            }
        }
        return false
    }

    companion object
}
