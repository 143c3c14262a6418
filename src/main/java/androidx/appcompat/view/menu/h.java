package androidx.appcompat.view.menu;

/** A menu item (MenuItemImpl, which is final) as the copies' presenter callbacks name it. */
public final class h {
    public final MenuItemImpl item;

    public h(MenuItemImpl item) {
        this.item = item;
    }
}
