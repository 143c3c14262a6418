package unnamed;

/** A font family's name, as Typeface.create takes it. */
public final class FontFamilyName {
    public final String value;

    public FontFamilyName(String value) {
        this.value = value;
    }
}
