package unnamed;

/** androidx.lifecycle's LifecycleOwner under the name ObsoleteLifecycleOwner extends. */
public interface LifecycleProvider extends androidx.lifecycle.LifecycleOwner {
}
