package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** The receiver of a material3 Card's content. */
typealias CardScope = ColumnScope
