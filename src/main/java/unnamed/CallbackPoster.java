/*
 * Hands a worker result to the wrapped callback on the given Handler's thread, choosing failure or
 * success delivery by the result code.
 */
package unnamed;

import android.os.Handler;

/**
 * 通过 Handler 分发回调结果
 */
public final class CallbackPoster {

    public final ResultCallback callback;
    public final Handler mainHandler;

    public CallbackPoster(ResultCallbacks.Wrapper originalCallback, Handler mainHandler) {
        this.callback = originalCallback;
        this.mainHandler = mainHandler;
    }

    public final void postResult(ResultWorker.Result value) {
        int resultCode = value.code;
        // Any nonzero code counts as an error, and only the code is passed on; for code 0 the
        // payload is delivered instead.
        final boolean hasError = resultCode != 0;
        if (hasError) {
            mainHandler.post(new DeliverFailure(callback, resultCode));
        } else {
            mainHandler.post(new DeliverSuccess(callback, value.payload));
        }
    }
}
