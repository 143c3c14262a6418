package unnamed

import androidx.compose.ui.text.input.TextInputSession

typealias my2 = TextInputSession
