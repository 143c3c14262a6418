/*
 * of() maps null and JSON null to JsonNullValue, objects to JsonMap, primitives to JsonScalar, and
 * anything else, such as arrays, to a plain JsonValue.
 */
package unnamed;

import com.google.gson.JsonElement;

/** A JSON value over Gson's tree, with the reads DoodleSaveParser makes; of() picks the kind. */
public class JsonValue {
    public final JsonElement element;

    public JsonValue(JsonElement element) {
        this.element = element;
    }

    public static JsonValue of(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return new JsonNullValue();
        }
        if (element.isJsonObject()) {
            return new JsonMap(element.getAsJsonObject());
        }
        if (element.isJsonPrimitive()) {
            return new JsonScalar(element.getAsJsonPrimitive());
        }
        return new JsonValue(element);
    }

    /**
     * These reads go straight to Gson, which throws on an element that can't be read that way, for
     * example an object.
     */
    public int getAsInt() {
        return element.getAsInt();
    }

    public long getAsLong() {
        return element.getAsLong();
    }

    public String getAsString() {
        return element.getAsString();
    }

    /**
     * Succeeds only on a JsonMap, which of() makes for every JSON object.
     */
    public JsonMap getAsObject() {
        if (this instanceof JsonMap) {
            return (JsonMap) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + element);
    }
}
