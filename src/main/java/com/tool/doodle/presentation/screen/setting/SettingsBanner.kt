/*
 * Draws a full-width card with the banner's content text beside a close icon button. Tapping the
 * button only calls onDismiss: this composable holds no state, so hiding the banner is left to the
 * caller.
 */
package com.tool.doodle.presentation.screen.setting

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.BannerConfig

/** The remote config's settings banner: its text and a control that dismisses it. */
@Composable
internal fun SettingsBanner(banner: BannerConfig, onDismiss: () -> Unit) {
    // The card fills the width, with 16dp of inset at the sides and 8dp above and below.
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A weight of 1f gives the text all the width the button leaves, so long content wraps
            // instead of pushing the close button out of the row.
            Text(banner.content, modifier = Modifier.weight(1f).padding(start = 16.dp))
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = "关闭")
            }
        }
    }
}
