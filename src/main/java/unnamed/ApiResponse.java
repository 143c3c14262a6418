package unnamed;

/** What ResultCallback.onSuccess gets: the payload of a successful result. */
public final class ApiResponse {
    public final Object data;

    public ApiResponse(Object data) {
        this.data = data;
    }
}
