/*
 * JsonValue.of's result for absent or null elements, backed by JsonNull.INSTANCE.
 */
package unnamed;

import com.google.gson.JsonNull;

/** JSON null. */
public final class JsonNullValue extends JsonValue {
    public JsonNullValue() {
        super(JsonNull.INSTANCE);
    }
}
