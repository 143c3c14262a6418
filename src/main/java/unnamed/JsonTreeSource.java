package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.StringReader;

/** A JsonReader over a JsonValue tree (Gson's own tree reader is final), so that a mapper can bind the tree to a class. */
public final class JsonTreeSource extends JsonReader {
    public JsonTreeSource(JsonValue value) {
        super(new StringReader(value.element.toString()));
    }
}
