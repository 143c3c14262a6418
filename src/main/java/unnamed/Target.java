package unnamed;

import android.graphics.drawable.Drawable;

/** What an image load is delivered to, with the lifecycle calls DrawableTarget answers. */
public interface Target<Z> {
    void onDestroy();

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholder);

    void onStop();

    void onStart();

    void setRequest(TrackedRequest request);

    Request getRequest();
}
