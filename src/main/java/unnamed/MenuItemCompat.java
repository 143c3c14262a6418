/*
 * Static pass-through helpers for MenuItem: each method calls the MenuItem method of the same name
 * with the same arguments and returns its result, with no version checks or fallbacks. The getters
 * read shortcut modifiers, content description, tooltip text and icon tint. The setters return
 * whatever the item returns, so calls can be chained. A null item makes any of them throw
 * NullPointerException.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

public final class MenuItemCompat {
    public static int getAlphabeticModifiers(MenuItem item) {
        return item.getAlphabeticModifiers();
    }

    public static CharSequence getContentDescription(MenuItem menuItem) {
        return menuItem.getContentDescription();
    }

    public static ColorStateList getIconTintList(MenuItem menuItem) {
        return menuItem.getIconTintList();
    }

    public static PorterDuff.Mode getIconTintMode(MenuItem menuItem) {
        return menuItem.getIconTintMode();
    }

    public static int getNumericModifiers(MenuItem item) {
        return item.getNumericModifiers();
    }

    public static CharSequence getTooltipText(MenuItem menuItem) {
        return menuItem.getTooltipText();
    }

    /**
     * alphaModifiers is a bit mask of KeyEvent meta-state flags, as the MenuItem interface defines
     * it.
     */
    public static MenuItem setAlphabeticShortcut(MenuItem item, char alphaChar, int alphaModifiers) {
        return item.setAlphabeticShortcut(alphaChar, alphaModifiers);
    }

    public static MenuItem setContentDescription(MenuItem menuItem,
            CharSequence contentDescription) {
        return menuItem.setContentDescription(contentDescription);
    }

    public static MenuItem setIconTintList(MenuItem menuItem,
            ColorStateList iconTintList) {
        return menuItem.setIconTintList(iconTintList);
    }

    public static MenuItem setIconTintMode(MenuItem menuItem,
            PorterDuff.Mode iconTintMode) {
        return menuItem.setIconTintMode(iconTintMode);
    }

    public static MenuItem setNumericShortcut(MenuItem item, char numericChar, int numericModifiers) {
        return item.setNumericShortcut(numericChar, numericModifiers);
    }

    /**
     * Sets both shortcuts in one call; the numeric character and modifiers come before the
     * alphabetic ones, in MenuItem's order.
     */
    public static MenuItem setShortcut(MenuItem item, char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
        return item.setShortcut(numericChar, alphaChar, numericModifiers, alphaModifiers);
    }

    public static MenuItem setTooltipText(MenuItem menuItem,
            CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }
}
