/*
 * Draws a release-notes panel as a full-width column at 90% of the available height, with rounded
 * top corners and theme colors, listing two releases separated by a thin line. Composition is
 * driven by hand. A restart group wraps the content, which is emitted when bit 0 of changed is set
 * or the composer is not skipping, and skipped otherwise. The group's restart scope calls the
 * function again with bit 0 forced on.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object UpgradeDialog {
    @Composable
    fun showUpgradeDialog(onDismiss: () -> Unit, parentComposer: Composer, changed: Int) {
        // Must be paired with the endRestartGroup call below on every path, including the skip
        // branch.
        val composer = parentComposer.startRestartGroup(-22791811)
        // Bit 0 of changed forces the body to run even when the composer would skip it.
        if ((changed and 0b1) != 0 || !composer.skipping) {
            // Modifier order matters here: clipping comes before the background, so the fill
            // follows the rounded top corners. Padding comes after the background, so the padded
            // margin is painted too.
            Column(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f)
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(ThemeColors.surface(composer))
                    .padding(horizontal = 24.dp, vertical = 20.dp)
            ) {
                // 标题
                Text(
                    text = "2.0.0 版本更新",
                    color = ThemeColors.text(composer),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // Gaps of 4, 8 and 12 dp separate items within a block, and gaps of 20 and 24 dp
                // separate blocks.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "全新升级",
                    color = ThemeColors.title(composer),
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(20.dp))

                // 最新版本标签
                Text(
                    text = "2025年10月26日",
                    color = ThemeColors.title(composer),
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(8.dp))

                // 版本号
                Text(
                    text = "2.0.2 版本更新",
                    color = ThemeColors.subtitle(composer),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))

                // 版本描述
                Text(
                    text = "• 智能适配屏幕方向 - 根据设备类型自动设置最佳显示方向\n" +
                            "• 优化缩略图性能 - 提升页面加载和切换速度\n" +
                            "• 修复颜色选择器崩溃问题 - 提升应用稳定性",
                    color = ThemeColors.text(composer),
                    fontSize = 14.sp,
                    lineHeight = 22.sp,
                )

                Spacer(modifier = Modifier.height(24.dp))

                // 分隔线
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(ThemeColors.divider(composer))
                )

                Spacer(modifier = Modifier.height(24.dp))

                // 历史版本标签
                Text(
                    text = "2025年10月20日",
                    color = ThemeColors.title(composer),
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(8.dp))

                // 版本号
                Text(
                    text = "2.0.0 版本更新",
                    color = ThemeColors.subtitle(composer),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(12.dp))

                // 版本描述
                Text(
                    text = "• 全新架构升级\n" +
                            "• 重构分享功能\n" +
                            "• 优化用户体验",
                    color = ThemeColors.text(composer),
                    fontSize = 14.sp,
                    lineHeight = 22.sp
                )
            }
        } else {
            // When skipping, the group's previous output is kept.
            composer.skipToGroupEnd()
        }
        // Returns null when the group needs no restart scope, and in that case no restart lambda
        // is registered.
        val endRestartGroup = composer.endRestartGroup()
        // The registered lambda runs this function again with bit 0 of changed set, so the rerun
        // always emits the body. It ignores the int it is passed and throws if restartComposer is
        // null.
        endRestartGroup?.updateScope { restartComposer: Composer?, i: Int ->
            (@Composable { UpgradeDialog.showUpgradeDialog(
                onDismiss, restartComposer!!,
                ComposerUtils.updateChangedFlags(changed or 0b1)
            ) } as (Composer, Int) -> Unit)(restartComposer!!, 0)
        }
    }
}
