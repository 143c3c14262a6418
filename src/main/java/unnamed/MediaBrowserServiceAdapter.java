/*
 * Framework MediaBrowserService that forwards root and child-loading requests to a
 * BrowserServiceDelegate while running on the compat service's Context.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.MediaBrowserServiceCompat;

import java.util.List;

public class MediaBrowserServiceAdapter extends MediaBrowserService {

    public final BrowserServiceDelegate delegate;

    public MediaBrowserServiceAdapter(MediaBrowserServiceCompat serviceCompat, BrowserServiceDelegate delegate) {
        // The compat service becomes the base Context, so Context calls on this instance go to it.
        attachBaseContext(serviceCompat);
        this.delegate = delegate;
    }

    @Override
    public final MediaBrowserService.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // Sets the class loader on the hints bundle so that parcelled compat classes in it can be
        // read.
        MediaSessionCompat.ensureClassLoader(rootHints);
        // The delegate gets its own copy, so changes it makes to the hints leave the framework's
        // bundle alone; a null bundle stays null.
        Bundle rootHintsIncludingApis = rootHints == null ? null : new Bundle(rootHints);
        return delegate.onGetRoot(clientPackageName, clientUid, rootHintsIncludingApis);
    }

    @Override
    public final void onLoadChildren(String parentId, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result) {
        // Wraps the framework Result so the delegate receives a LoadResultWrapper instead of the
        // framework type.
        LoadResultWrapper<List<Parcel>> serviceResult = new LoadResultWrapper<>(result);
        delegate.onLoadChildren(parentId, serviceResult);
    }
}
