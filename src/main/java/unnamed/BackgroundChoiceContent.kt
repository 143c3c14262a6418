/*
 * Renders a share sheet with a centered title, a two-option background toggle and a row of share
 * targets. Every user choice goes out through the single onResult callback as an EditorAction. The
 * composable keeps no state of its own. The checks follow hasBackground, so the caller must feed
 * back an updated value after handling an action for the toggle to change. Enabling the background
 * emits EnableBackground(true) directly, while the no-background option uses a click handler built
 * from context and onResult.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 背景选择内容的 Composable
 * 显示有背景和无背景两个选项，以及分享目标列表
 *
 * @param hasBackground 是否有背景
 * @param onResult 编辑结果回调
 * @param context 上下文
 * @param shareOptions 分享目标列表
 */
@Composable
fun BackgroundChoiceContent(
    hasBackground: Boolean,
    onResult: (EditorAction) -> Unit,
    context: Context,
    shareOptions: List<ShareOption>
) {
    // The bottom navigation-bar inset keeps the last row of share targets clear of the system
    // navigation bar.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
    ) {
        // 标题
        Text(
            text = "分享到",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        // 选择行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checked state is derived rather than stored: hasBackground true marks this option
            // checked and the other unchecked, and false does the reverse, so exactly one option
            // ever shows checked.
            CenterCircleCheckbox(
                isChecked = hasBackground,
                text = "有背景",
                onClick = { onResult(EditorAction.TextAction.EnableBackground(true)) }
            )
            // With Arrangement.Center, the two options and this 32 dp gap stay centered as one
            // group.
            Spacer(modifier = Modifier.width(32.dp))
            // Clicking the already-checked option still emits the same action again. Saving
            // without background is a VIP feature: the check prompts and keeps the background.
            CenterCircleCheckbox(
                isChecked = !hasBackground,
                text = "无背景",
                onClick = SaveWithoutBackgroundVipCheck(context, onResult)
            )
        }

        // 分享目标列表
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Targets appear in list order and are spaced evenly. An empty list leaves a row that
            // still takes its 16 dp bottom padding.
            shareOptions.forEach { item ->
                LazyColumnItem(
                    item = item,
                    onClick = { onResult(EditorAction.ShareAction.ShareTo(item)) }
                )
            }
        }
    }
}
