package unnamed;

/** The outcome that CallbackPoster posts: code 0 with a payload, or a nonzero failure code. */
public final class ResultWorker {
    public static final class Result {
        public final int code;
        public final Object payload;

        public Result(int code, Object payload) {
            this.code = code;
            this.payload = payload;
        }
    }
}
