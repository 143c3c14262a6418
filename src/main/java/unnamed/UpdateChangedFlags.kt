package unnamed

/** Compose's updateChangedFlags (internal, as [ComposeUtils.updateChangedFlags]), for the restart blocks that call it by its bare name. */
fun updateChangedFlags(flags: Int): Int = ComposeUtils.updateChangedFlags(flags)
