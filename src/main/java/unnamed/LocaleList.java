package unnamed;

import java.util.List;

/** The locales in order of preference (AppHelper.getLocaleList gives the default one alone). */
public final class LocaleList {
    public final List<LocaleListItem> items;

    public LocaleList(List<LocaleListItem> items) {
        this.items = items;
    }
}
