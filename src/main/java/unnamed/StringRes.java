/*
 * Exposes one string resource id from the app's R class as a static constant.
 */
package unnamed;

import com.tool.doodle.R;

public final class StringRes {
    public static final int bb_open_source_file_failed = R.string.bb_open_source_file_failed;
}
