package unnamed;

/** A step that may change a resolved font with the given options. */
public interface PlatformFontResolver {
    FontResult passThrough(FontResult result, FontOptions options);
}
