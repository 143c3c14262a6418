package unnamed;

/**
 * The layout direction a layout node is given. Compose's LayoutDirection is an enum, which no
 * Java type can extend, so this type names it without members.
 */
public interface NodeLayoutDirection {
}
