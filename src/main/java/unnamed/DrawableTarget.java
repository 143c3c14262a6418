/*
 * Base target that stores its request and leaves every lifecycle callback empty for subclasses to
 * override as needed.
 */
package unnamed;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class DrawableTarget<Z> implements Target<Z> {

    public Request request;

    /**
     * Declared final, so subclasses cannot react to destruction.
     */
    @Override
    public final void onDestroy() {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void setRequest(TrackedRequest request) {
        // TrackedRequest is stored in a Request field, so getRequest returns the same object.
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return request;
    }
}
