/*
 * Scrolls a tab container so that a given tab view ends up centred horizontally, then clears the
 * container's mTabSelector field.
 */
package androidx.appcompat.widget;

import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class TabScrollRunnable implements Runnable {
    public final ScrollingTabContainerView tabContainer;
    public final View tabView;

    public TabScrollRunnable(ScrollingTabContainerView tabContainer, View tabView) {
        this.tabContainer = tabContainer;
        this.tabView = tabView;
    }

    @Override
    public final void run() {
        View view = tabView;
        ScrollingTabContainerView tabContainer = this.tabContainer;
        // Gives the scroll offset that puts the tab's centre at the container's centre. For
        // example, left 300, container width 400 and tab width 100 give 300 - (300 / 2) = 150.
        int scrollPos = view.getLeft() - ((tabContainer.getWidth() - view.getWidth()) / 2);
        tabContainer.smoothScrollTo(scrollPos, 0);
        tabContainer.mTabSelector = null;
    }
}
