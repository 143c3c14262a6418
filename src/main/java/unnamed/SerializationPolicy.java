/*
 * Wraps Gson's LongSerializationPolicy in a single-value enum; DEFAULT writes longs as JSON
 * numbers.
 */
package unnamed;

import com.google.gson.LongSerializationPolicy;

public enum SerializationPolicy {
    DEFAULT(LongSerializationPolicy.DEFAULT);

    public final LongSerializationPolicy policy;

    SerializationPolicy(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
