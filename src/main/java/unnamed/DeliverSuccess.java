package unnamed;

/** Posted by CallbackPoster: hands a successful result's payload to the callback. */
public final class DeliverSuccess implements Runnable {
    public final ResultCallback callback;
    public final Object payload;

    public DeliverSuccess(ResultCallback callback, Object payload) {
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public void run() {
        callback.onSuccess(new ApiResponse(payload));
    }
}
