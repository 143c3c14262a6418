/*
 * Wraps each member of a Gson JsonObject through JsonValue.of once, at construction, for later
 * lookups by name.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** A JSON object: its members by name, in the order they came. */
public final class JsonMap extends JsonValue {
    public final LinkedHashMap<String, JsonValue> members = new LinkedHashMap<>();

    public JsonMap(JsonObject object) {
        super(object);
        for (Map.Entry<String, JsonElement> member : object.entrySet()) {
            members.put(member.getKey(), JsonValue.of(member.getValue()));
        }
    }

    public boolean has(String key) {
        return members.containsKey(key);
    }

    public JsonValue get(String key) {
        // A missing key gives null, while a key holding JSON null gives a JsonNullValue.
        return members.get(key);
    }
}
