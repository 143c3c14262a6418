package unnamed

/** Whether the device runs Android 10 (Q, API 29) or later. */
fun isAtLeastQ(): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
