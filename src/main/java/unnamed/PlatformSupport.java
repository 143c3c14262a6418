package unnamed;

/** The platform's locales: a language tag parsed, and the current list. */
public interface PlatformSupport {
    LocaleWrapper parseLocale(String languageTag);

    LocaleList getLocaleList();
}
