package unnamed;

/** Posted by CallbackPoster: tells the callback of a failure with the result's code; there is no call to hand on. */
public final class DeliverFailure implements Runnable {
    public final ResultCallback callback;
    public final int code;

    public DeliverFailure(ResultCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onFailure(null, new RuntimeException("result code " + code));
    }
}
