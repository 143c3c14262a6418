/*
 * Abstract base for menu popups: subclasses supply anchoring, gravity, offsets, dismissal, title
 * and icon settings. The base provides static helpers that test items for icons and measure item
 * width, and routes list clicks back through the clicked list's adapter. The interface callbacks
 * g, getId, k and m answer with no action, 0 or false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements ShowableMenu, androidx.appcompat.view.menu.j, AdapterView.OnItemClickListener {
    public Rect anchorBounds;

    /**
     * Stops at the first item that is both visible and has an icon; an empty or icon-free set
     * yields false.
     */
    public static boolean hasVisibleIcons(androidx.appcompat.view.menu.f adapter) {
        boolean hasIcon = false;
        int count = adapter.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = adapter.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                hasIcon = true;
                break;
            }
        }
        return hasIcon;
    }

    /**
     * Measures each item's view unconstrained and returns the widest, capped at maxWidth. Example:
     * widths 120 then 300 with maxWidth 250 return 250 at the second item without measuring
     * further. No items gives 0.
     */
    public static int measureMaxItemWidth(androidx.appcompat.view.menu.e adapter, Context context, int maxWidth) {
        int width = 0;
        View itemView = null;
        FrameLayout itemContainer = null;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = adapter.getCount();
        int itemType = 0;
        for (int i = 0; i < count; i++) {
            int positionType = adapter.getItemViewType(i);
            // A change of view type discards the reusable view, so getView is never handed a view
            // of another type to convert.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            // One parent container, created on first use, serves all measurements.
            if (itemContainer == null) {
                itemContainer = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, itemContainer);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxWidth) {
                return maxWidth;
            }
            if (itemWidth > width) {
                width = itemWidth;
            }
        }
        return width;
    }

    @Override
    public final void g(Context context, androidx.appcompat.view.menu.f menu) {
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final boolean k(androidx.appcompat.view.menu.h item) {
        return false;
    }

    @Override
    public final boolean m(androidx.appcompat.view.menu.h item) {
        return false;
    }

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        androidx.appcompat.view.menu.e listAdapter;
        // A list with header or footer views wraps its adapter, so it is unwrapped to reach the
        // inner one; the clicked item is still read from the outer adapter at the clicked
        // position.
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            listAdapter = (androidx.appcompat.view.menu.e) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            listAdapter = (androidx.appcompat.view.menu.e) adapter;
        }
        listAdapter.a_7.q((MenuItem) adapter.getItem(position), this, (this instanceof androidx.appcompat.view.menu.b) ? 4 : 0);
    }

    public abstract void setVerticalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean applyToPopup);

    public abstract void setAnchorView(View view);

    public abstract void addMenu(androidx.appcompat.view.menu.f menu);

    public abstract void setForceShowIcon(boolean showIcon);
}
