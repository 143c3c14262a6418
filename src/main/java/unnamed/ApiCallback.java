package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of a backend call: onSuccess with the body of a successful response, onError with a
 * message otherwise, then onComplete in both cases.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(String message);

    public void onComplete() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            onSuccess(body);
        } else {
            onError("HTTP " + response.code() + " " + response.message());
        }
        onComplete();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t.getMessage());
        onComplete();
    }
}
