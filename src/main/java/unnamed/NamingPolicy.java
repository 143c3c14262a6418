/*
 * Carries Gson's IDENTITY field naming, which keeps Java field names unchanged in JSON.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;

public enum NamingPolicy {
    IDENTITY(FieldNamingPolicy.IDENTITY);

    public final FieldNamingPolicy policy;

    NamingPolicy(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
