package unnamed;

import android.service.media.MediaBrowserService;

/** Holds the framework's MediaBrowserService.Result that a loaded list is delivered to. */
public final class LoadResultWrapper<T> {
    public final MediaBrowserService.Result result;

    public LoadResultWrapper(MediaBrowserService.Result result) {
        this.result = result;
    }
}
