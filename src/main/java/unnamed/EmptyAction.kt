/*
 * A single shared no-argument callback whose invocation does nothing.
 */
package unnamed

object EmptyAction : () -> Unit {
  override fun invoke() {
  }
}
