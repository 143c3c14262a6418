package unnamed;

/** A resolved font. */
public interface FontResult {
}
