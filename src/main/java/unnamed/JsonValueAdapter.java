package unnamed;

import com.google.gson.TypeAdapter;

/** Gson's TypeAdapter under the name NullSafeTypeAdapter gives it. */
public abstract class JsonValueAdapter<T> extends TypeAdapter<T> {
}
