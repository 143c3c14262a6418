@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.text.font.PlatformFontLoader

/** ui-text's FontFamilyResolverImpl (internal there), as FontFamilyResolverFactory builds it: the platform font loader and the resolve interceptor. */
class qm0 internal constructor(internal val platformFontLoader: PlatformFontLoader, val platformResolveInterceptor: FontResolveInterceptor)
