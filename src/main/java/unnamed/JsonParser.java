/*
 * A process-wide singleton holding one Gson; fromJson takes the class first and passes both
 * arguments to Gson in Gson's own order.
 */
package unnamed;

import com.google.gson.Gson;

/** The app's JSON parser: Gson. */
public final class JsonParser {
    private static final JsonParser INSTANCE = new JsonParser();
    private final Gson gson = new Gson();

    public static JsonParser getInstance() {
        return INSTANCE;
    }

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
