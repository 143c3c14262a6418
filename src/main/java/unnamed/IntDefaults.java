/*
 * Holds one integer constant, zero, in a ConstantsBase subclass.
 */
package unnamed;

public final class IntDefaults extends ConstantsBase {
    public static final int DEFAULT_VALUE = 0;
}
