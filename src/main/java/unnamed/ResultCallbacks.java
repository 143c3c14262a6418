/*
 * Wraps a ResultCallback so that each success and failure reaches it unchanged.
 */
package unnamed;

import java.util.Objects;

/** ResultCallback wrappers. */
public final class ResultCallbacks {
    /** Hands each result on to the original callback. */
    public static final class Wrapper implements ResultCallback {
        public final ResultCallback original;

        public Wrapper(ResultCallback original) {
            // A null callback fails here with a NullPointerException, not later when a result
            // arrives.
            this.original = Objects.requireNonNull(original);
        }

        @Override
        public void onSuccess(ApiResponse response) {
            original.onSuccess(response);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onFailure(ApiCall call, Throwable e) {
            original.onFailure(call, e);
        }
    }
}
