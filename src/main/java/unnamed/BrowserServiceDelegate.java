package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;

import java.util.List;

/** What MediaBrowserServiceAdapter hands the framework service's calls on to. */
public interface BrowserServiceDelegate {
    MediaBrowserService.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints);

    void onLoadChildren(String parentId, LoadResultWrapper<List<Parcel>> result);
}
