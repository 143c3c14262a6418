package androidx.appcompat.view.menu;

import unnamed.MenuPopupBase;

/** The cascading menu popup: the one kind of MenuPopupBase whose item clicks keep sub-menus open (flag 4). */
public abstract class b extends MenuPopupBase {
}
