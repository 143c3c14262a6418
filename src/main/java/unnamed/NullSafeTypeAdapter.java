/*
 * Wraps another JsonValueAdapter so JSON nulls are handled here in both directions, and the
 * delegate is only ever given non-null tokens and values.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 对 null 安全的适配器包装类
 * 读取到 JSON null 时直接返回 null, 写入 null 时直接输出 JSON null,
 * 其余情况交给被包装的适配器处理
 */
public final class NullSafeTypeAdapter extends JsonValueAdapter<Object> {

    public final JsonValueAdapter delegate;

    @SuppressWarnings("unchecked")
    public NullSafeTypeAdapter(JsonValueAdapter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object read(
            JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // peek only inspects the token; nextNull consumes it so the reader moves past the null
            // before returning.
            reader.nextNull();
            return null;
        }
        return delegate.read(reader);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void write(
            JsonWriter writer,
            Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Only non-null values reach the delegate.
        delegate.write(writer, value);
    }
}
