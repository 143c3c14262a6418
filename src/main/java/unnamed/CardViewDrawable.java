package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A card's rounded background with its shadow: the corner radius, shadow size and the two card flags. */
public abstract class CardViewDrawable extends Drawable {
    public float cornerRadius;
    public float shadowSize;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;

    /** Rebuilds the card's shape for the given bounds (null: the current ones). */
    public abstract void rebuildPath(Rect bounds);
}
