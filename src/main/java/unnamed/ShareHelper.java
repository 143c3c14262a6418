/*
 * Adds no members of its own to BaseHelper; it only gives a distinct final type over that base
 * class.
 */
package unnamed;

public final class ShareHelper extends BaseHelper {
}
