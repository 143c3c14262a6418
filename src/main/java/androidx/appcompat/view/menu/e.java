package androidx.appcompat.view.menu;

import android.view.LayoutInflater;

/** MenuAdapter as the copies name it; a_7 is the menu it shows. */
public class e extends MenuAdapter {
    public final f a_7;

    public e(f menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        super(menu, inflater, overflowOnly, itemLayoutRes);
        this.a_7 = menu;
    }
}
