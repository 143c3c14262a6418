package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

/** What MediaBrowserServiceAdapter hands the framework service's calls on to. */
public interface BrowserServiceDelegate {
    void onGetRoot(String clientPackageName, int clientUid, Bundle rootHints);

    void onLoadChildren(String parentId, LoadResultWrapper<List<Parcel>> result);
}
