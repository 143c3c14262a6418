package androidx.cardview.widget;

import android.graphics.drawable.Drawable;

import unnamed.CardDelegate;

/** A CardView's delegate as AppHelper's card code sees it: the card, its background and its shadow padding. */
public class CardView$a implements CardDelegate {
    public Drawable mCardBackground;
    public final CardView this$0;

    public CardView$a(CardView card) {
        this$0 = card;
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        this$0.mShadowBounds.set(left, top, right, bottom);
    }
}
