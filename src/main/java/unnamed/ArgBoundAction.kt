/*
 * Binds one FileInfo to a callback and passes it in on invoke.
 */
package unnamed

class ArgBoundAction(
    @JvmField val block: Function1<FileInfo, Unit>,
    @JvmField val argument: FileInfo,
) : Function0<Unit> {
    override fun invoke() = block(argument)
}
