package unnamed;

/** One entry of a LocaleList. */
public final class LocaleListItem {
    public final LocaleWrapper locale;

    public LocaleListItem(LocaleWrapper locale) {
        this.locale = locale;
    }
}
