package unnamed

import androidx.compose.ui.text.font.FontFamily

typealias FontFamilyRef = FontFamily?
