package unnamed

import androidx.compose.ui.focus.FocusProperties

typealias FocusPropertiesHolder = FocusProperties
