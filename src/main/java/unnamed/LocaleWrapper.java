package unnamed;

import java.util.Locale;

/** A platform locale (a java.util.Locale), as AppHelper's locale methods hand it out. */
public final class LocaleWrapper {
    public final Locale locale;

    public LocaleWrapper(Locale locale) {
        this.locale = locale;
    }
}
