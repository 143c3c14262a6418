/*
 * Wraps one Gson instance: the no-argument constructor keeps Gson's defaults, and the other builds
 * one from a field excluder, a naming policy, adapters, an HTML-escaping flag, a long policy and
 * adapter factories. toJson passes straight to Gson, while fromJson turns text that fails to parse
 * into null.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Gson, built from the pieces that Gson's own constructor takes.
 */
public final class JsonConverter {
    private final Gson gson;

    public JsonConverter() {
        gson = new Gson();
    }

    public JsonConverter(FieldExcluder excluder, NamingPolicy namingPolicy, Map<Type, Object> instanceCreators,
                         boolean htmlSafe, SerializationPolicy longPolicy, List<TypeAdapterFactory> factories) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingPolicy(namingPolicy.policy)
                .setLongSerializationPolicy(longPolicy.policy);
        // In strict mode, any field without the Persisted annotation is skipped when writing and
        // when reading; no class is skipped as a whole.
        if (excluder.strict) {
            builder.setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(Persisted.class) == null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            });
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        // Each map value is registered as the type adapter for its key type; Gson rejects a value
        // that is not an adapter, serializer, deserializer or instance creator.
        for (Map.Entry<Type, Object> entry : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        gson = builder.create();
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    /** Null for JSON that can't be read as T (a damaged or cut-short file): every caller expects that. */
    public <T> T fromJson(Class<T> classOfT, String json) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
