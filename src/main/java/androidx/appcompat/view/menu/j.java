package androidx.appcompat.view.menu;

import android.content.Context;

/** MenuPresenter as the copies name it, with its init and item-action-view callbacks under their short names. */
public interface j extends MenuPresenter {
    void g(Context context, f menu);

    boolean k(h item);

    boolean m(h item);
}
