/*
 * A string callback that ignores its argument and returns Unit.
 */
package unnamed

object EmptyStringCallback : (String) -> Unit {
  override fun invoke(string: String) = Unit
}
