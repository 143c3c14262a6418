/*
 * Renders a stateless feedback form card with a header, a multiline content field with a character
 * counter, an optional single-line contact field and a submit button. The caller owns every text
 * value: each edit reaches it through the change callbacks, and it must pass the new value back in
 * for the field to update. Submission progress also comes from the caller through isSubmitting,
 * which swaps the button label for a spinner.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackCard(
    content: String,
    contact: String,
    onContentChange: (String) -> Unit,
    onContactChange: (String) -> Unit,
    onSubmitClick: () -> Unit,
    isSubmitting: Boolean,
    modifier: Modifier = Modifier
) {
    // The counter colour steps up with content length: 450 characters or fewer use faded secondary
    // text, 451 to 480 use orange, and 481 or more use the value from er, so 460 characters show
    // orange.
    val accentColor = if (content.length > 480) {
        er(er.f)
    } else if (content.length > 450) {
        // This orange is a fixed ARGB literal rather than a theme colour, so it stays the same
        // whatever AppTheme supplies.
        Color(0xFFFF9800)
    } else {
        AppTheme.colors.textSecondary.copy(alpha = 0.6f)
    }

    // The visible shadow comes from the shadow modifier, drawn unclipped with the same 12dp corner
    // shape as the card, while the card's own elevation is zero so the two don't stack.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(12.dp), clip = false),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // spacedBy(16.dp) puts 16dp between every child, so each 4dp Spacer below adds to that gap
        // instead of replacing it; for example, subtitle to content field is 16 + 4 + 16 = 36dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header
            Text(
                text = "💌",
                fontSize = 32.sp
            )
            Text(
                text = "说说您的想法吧",
                color = AppTheme.colors.textPrimary,
                fontSize = 18.sp,
                fontWeight = gn0.c
            )
            Text(
                text = "我们会认真看每一条",
                color = AppTheme.colors.textSecondary,
                fontSize = 14.sp
            )

            Spacer(modifier = Modifier.height(4.dp))

            // 反馈内容输入框
            OutlinedTextField(
                value = content,
                onValueChange = { onContentChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                placeholder = {
                    Text(text = "您可以告诉我们：\n• 喜欢什么功能？\n• 遇到了什么问题？\n• 有什么建议或想聊的？")
                },
                shape = RoundedCornerShape(12.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = AppTheme.colors.accent,
                    unfocusedBorderColor = AppTheme.colors.textSecondary.copy(alpha = 0.3f)
                )
            )

            // 字数提示
            Text(
                text = "${content.length}/500 字",
                modifier = Modifier.align(Alignment.End),
                color = accentColor,
                fontSize = 12.sp
            )

            // The divider's 8dp vertical padding comes on top of the column's 16dp spacing on each
            // side.
            Divider(
                modifier = Modifier.padding(vertical = 8.dp),
                color = AppTheme.colors.textSecondary.copy(alpha = 0.2f)
            )

            // 联系方式（可选）
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The label, field and helper text use this inner column's 8dp spacing, which is
                // tighter than the outer 16dp.
                Text(
                    text = "📧 留个联系方式？(可选)",
                    color = AppTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = gn0.c
                )

                // Unlike the content field, this one passes onContactChange straight through and
                // is single-line, so Enter adds no newline; leaving it empty has no effect on
                // whether the button is enabled.
                OutlinedTextField(
                    value = contact,
                    onValueChange = onContactChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text(text = "您的邮箱或微信号")
                    },
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        focusedBorderColor = AppTheme.colors.accent,
                        unfocusedBorderColor = AppTheme.colors.textSecondary.copy(alpha = 0.3f)
                    )
                )

                Text(
                    text = "遇到问题时我们能联系您",
                    color = AppTheme.colors.textSecondary.copy(alpha = 0.7f),
                    fontSize = 12.sp
                )
            }

            // Together with the column spacing, this spacer leaves 36dp between the contact
            // section and the button.
            Spacer(modifier = Modifier.height(4.dp))

            // 提交按钮
            Button(
                onClick = onSubmitClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSubmitting && content.trim().isNotEmpty(),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.accent,
                    contentColor = AppTheme.colors.onAccent,
                    disabledContainerColor = AppTheme.colors.textSecondary.copy(alpha = 0.3f),
                    disabledContentColor = AppTheme.colors.textSecondary.copy(alpha = 0.6f)
                ),
                contentPadding = PaddingValues(vertical = 14.dp)
            ) {
                // The button is enabled only when no submit is in progress and the content has
                // non-whitespace text, so content of just spaces keeps it disabled; while
                // submitting, the spinner replaces the label and the button stays disabled.
                if (isSubmitting) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(text = "提交给群主")
                }
            }
        }
    }
}
