package unnamed;

/** The options a font is resolved with. */
public interface FontOptions {
}
