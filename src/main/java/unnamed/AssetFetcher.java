/*
 * Picks the data class an asset loader reports from the type code: 0 gives ParcelFileDescriptor
 * and any other value InputStream, while the manager and path go to AssetLoader.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class AssetFetcher extends AssetLoader {

    public final int type;

    public AssetFetcher(AssetManager manager, String path, int type) {
        super(manager, path);
        this.type = type;
    }

    @Override
    public final Class getDataClass() {
        switch (type) {
            case 0:
                return ParcelFileDescriptor.class;

            default:
                return InputStream.class;
        }
    }
}
