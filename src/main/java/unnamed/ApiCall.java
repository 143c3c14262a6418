package unnamed;

import retrofit2.Call;

/** Retrofit's Call under the name ResultCallback.onFailure takes. */
public interface ApiCall<T> extends Call<T> {
}
