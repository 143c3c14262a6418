package unnamed

import android.os.Build

open class SuppressedExceptionStrategy  : ExceptionStrategy() {
    override fun recordSuppressed(primary: Throwable, suppressed: Throwable) {
        // Below SDK 19 the base strategy is used instead of Throwable.addSuppressed.
        if (AndroidSdkVersion.sdkVersion?.let { it < Build.VERSION_CODES.KITKAT } == true) {
            super.recordSuppressed(primary, suppressed)
        } else {
            primary.addSuppressed(suppressed)
        }
    }

    private object AndroidSdkVersion {
        // Read reflectively so this also works off Android; null when unavailable.
        @JvmField
        val sdkVersion: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
