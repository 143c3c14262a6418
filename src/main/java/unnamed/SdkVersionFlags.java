/*
 * Exposes a constant that is true when the device runs API level 27 or higher.
 */
package unnamed;

import android.os.Build;

/**
 * SDK version flags.
 */
public interface SdkVersionFlags {
  @Deprecated
  public static final boolean isApiLevel27OrHigher = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1);
}
