package androidx.compose.ui.platform

/** The shrunk name under which the decompiled callers read LocalContext. */
object d {
    @JvmField val a_5 = LocalContext
}
