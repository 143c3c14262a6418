package unnamed;

import com.google.gson.JsonParser;

/** Parses JSON text into a JsonValue tree, with Gson's parser. */
public final class JsonTextParser {
    public static JsonValue parse(String json) {
        return JsonValue.of(JsonParser.parseString(json));
    }
}
