package unnamed;

/** The pay SDK's result codes: 6001 is the user's cancel. */
public final class ResultCodes {
    public static int codeFor(int code) {
        return code;
    }

    public static int statusOf(int code) {
        return code;
    }

    public static String memoOf(int code) {
        return code == 6001 ? "已取消" : "";
    }
}
