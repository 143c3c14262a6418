package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

/** MenuBuilder as the copies name it; q is its performItemAction. */
public class f extends MenuBuilder {
    public f(Context context) {
        super(context);
    }

    public boolean q(MenuItem item, j presenter, int flags) {
        return performItemAction(item, presenter, flags);
    }
}
