/*
 * Abstract type with a nested Callback that receives the observer.
 */
package unnamed;

public abstract class VolumeObserver {

    public static abstract class Callback {
        public abstract void onVolumeChanged(VolumeObserver volumeObserver);
    }
}
