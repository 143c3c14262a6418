/*
 * Keeps one shared HeldInstance, which Java code reads as a static field.
 */
package unnamed

object ConstantsHolder {
    @JvmField
    val instance: HeldInstance = HeldInstance()
}
