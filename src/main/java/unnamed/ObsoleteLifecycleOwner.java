/*
 * A deprecated LifecycleProvider that also exposes its lifecycle through getLifecycle.
 */
package unnamed;

@Deprecated
public interface ObsoleteLifecycleOwner extends LifecycleProvider {
    androidx.lifecycle.i getLifecycle();
}
