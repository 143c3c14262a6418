package unnamed;

/** Compose's SnapshotMutationPolicy, which decides when a state's new value counts as a change. */
public interface MutationPolicy<T> extends androidx.compose.runtime.SnapshotMutationPolicy<T> {
}
