/*
 * Exposes the shared spacing value, taken from DefaultDimens.DefaultPadding.
 */
package unnamed

object Dimens {
    val spacing = DefaultDimens.DefaultPadding
}
