package unnamed

import androidx.compose.ui.text.font.FontWeight

typealias FontWeightValue = FontWeight
