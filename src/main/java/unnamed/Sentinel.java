package unnamed;

/** A marker value with a name (kotlinx.coroutines' internal Symbol): only its identity counts. */
public final class Sentinel {
    public final String name;

    public Sentinel(String name) {
        this.name = name;
    }
}
