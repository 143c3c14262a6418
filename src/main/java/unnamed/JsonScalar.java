package unnamed;

import com.google.gson.JsonPrimitive;

/** A JSON string, number or boolean. */
public final class JsonScalar extends JsonValue {
    public JsonScalar(JsonPrimitive primitive) {
        super(primitive);
    }
}
