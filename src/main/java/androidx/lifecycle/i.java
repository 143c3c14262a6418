package androidx.lifecycle;

/** The shrunk name of androidx.lifecycle's Lifecycle that ObsoleteLifecycleOwner returns. */
public abstract class i extends Lifecycle {
}
