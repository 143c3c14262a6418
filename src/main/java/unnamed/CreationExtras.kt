package unnamed

/**
 * The CreationExtras that MutableCreationExtras.kt extends: lifecycle's own keeps its constructor and map internal,
 * so this holds only what that copy uses (na3 and t00 import lifecycle's).
 */
abstract class CreationExtras {
    val map: MutableMap<Any, Any?> = mutableMapOf()

    object Empty : CreationExtras()
}
