package unnamed;

import android.content.res.AssetManager;

/** A loader of one asset path from an AssetManager; subclasses say what data class they give. */
public abstract class AssetLoader {
    public final AssetManager assetManager;
    public final String assetPath;

    public AssetLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract Class getDataClass();
}
