/*
 * Shows files as a lazy list grouped by the month of their last update, newest first.
 * FileListContent sorts the files, puts them into MonthGroup entries under labels built with
 * Calendar, and emits for each group one FileGroupHeader item followed by one FileGridItem per
 * file. FileGridItem turns selection into a tint and border, sends tap and long press (with haptic
 * feedback) to the callbacks, and passes delete and share on to FileInfoCard. The grouping is
 * recomputed only when the files argument changes.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Calendar

/**
 * The selected row is matched by path, not by object identity, so a different FileInfo instance
 * with the same path still shows as selected.
 */
@Composable
fun FileListContent(
    files: List<FileInfo>,
    selectedFile: FileInfo?,
    onFileClick: (FileInfo) -> Unit,
    onFileDelete: (FileInfo) -> Unit,
    onFileLongClick: (FileInfo) -> Unit = NoOpFileClick,
    onFileShare: (FileInfo) -> Unit = NoOpFileClick,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState()
) {
    // 按月份分组
    val groupedFiles = remember(files) {
        // With no files there are no headers or rows; only the bottom spacer item is emitted.
        if (files.isEmpty()) {
            emptyList<MonthGroup>()
        } else {
            // 先按月份分组，保持月份的原始顺序
            val groupedByMonth = LinkedHashMap<String, MutableList<FileInfo>>()

            // Sorting newest first before grouping makes each month's list newest first, so the
            // first file of a group carries its latest time, and the map's insertion order already
            // runs newest month first.
            files.sortedByDescending { it.updatedAt }.forEach { fileInfo ->
                val monthName = run {
                    // updatedAt is read as epoch milliseconds in the device's default time zone.
                    val calendar = Calendar.getInstance().apply { timeInMillis = fileInfo.updatedAt }
                    val now = Calendar.getInstance()
                    // Calendar.MONTH is zero-based, so a value of 2 gives the label "3月"; the year
                    // prefix is added only when the file's year differs from the current year.
                    if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                        "${(calendar.get(Calendar.MONTH) + 1)}月"
                    } else {
                        "${calendar.get(Calendar.YEAR)}年${(calendar.get(Calendar.MONTH) + 1)}月"
                    }
                }
                // Files from the same month share one list, and the label is the map key, so no
                // two groups can have the same header.
                groupedByMonth.getOrPut(monthName) { mutableListOf() }.add(fileInfo)
            }

            // 生成月份分组列表，并按最新时间排序
            groupedByMonth.map { (header, groupFiles) ->
                MonthGroup(header, groupFiles.first().updatedAt, groupFiles)
            }.sortedByDescending { it.latest }
        }
    }

    // Header keys combine the label and the file count, so a change in count gives the header a
    // new key; row keys are file paths, and because lazy list keys must be unique across the whole
    // list, two files with the same path would make it throw.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // 按月份分组显示所有文件
        groupedFiles.forEach { group ->
            // 显示月份标题
            item(
                key = "header_${group.label}_${group.files.size}",
                contentType = "header"
            ) {
                FileGroupHeader(
                    title = group.label,
                    count = group.files.size
                )
            }

            // 显示该分组的所有文件
            items(
                group.files,
                key = { it.path },
                contentType = { "file" }
            ) { f ->
                FileGridItem(
                    file = f,
                    isSelected = selectedFile?.path == f.path,
                    onClick = { onFileClick(f) },
                    onLongClick = { onFileLongClick(f) },
                    onDelete = { onFileDelete(f) },
                    onShare = { onFileShare(f) }
                )
            }
        }
        // 底部占位项
        item(key = "bottom_spacer", contentType = "spacer") {
        }
    }
}

/**
 * Renders one fixed-height 80 dp card per file; tap calls onClick, and a long press first plays a
 * long-press haptic and then calls onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FileGridItem(
    file: FileInfo,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDelete: () -> Unit = {},
    modifier: Modifier = Modifier,
    onShare: () -> Unit = {}
) {
    val haptic = LocalHapticFeedback.current
    // Selected rows use the primary container at 80% alpha; other rows use the surface at 50%
    // alpha.
    val backgroundColor = if (isSelected) {
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.8f)
    } else {
        MaterialTheme.colorScheme.surface.copy(alpha = 0.5f)
    }
    // 选中时显示边框
    val borderModifier = if (isSelected) {
        // The border uses the same 8 dp corner radius as the card's shape, so it follows the
        // card's outline.
        Modifier.border(2.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp))
    } else {
        Modifier
    }
    // Recreated only when updatedAt changes; its value is just the file's updatedAt, handed to
    // FileInfoCard as the date.
    val dateTime by remember(file.updatedAt) { derivedStateOf { file.updatedAt } }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .then(borderModifier)
            .combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick()
                },
                onClick = onClick
            ),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // While the file is being edited, the content is drawn fully transparent but still takes
        // its space and input; the delete callback is passed in as FileInfoCard's onClick.
        FileInfoCard(
            fileInfo = file,
            modifier = if (file.isEditing) Modifier.graphicsLayer { alpha = 0f } else Modifier,
            onClick = onDelete,
            date = dateTime,
            onShare = onShare
        )
    }
}

@Composable
fun FileGroupHeader(
    title: String,
    count: Int,
    modifier: Modifier = Modifier
) {
    // Remembered without a key because the shape never changes.
    val shape = remember { RoundedCornerShape(8.dp) }
    val themeColor = MaterialTheme.colorScheme.background
    // 深色背景用浅色叠加，浅色背景用深色叠加
    val overlayColor = if ((themeColor.red + themeColor.green + themeColor.blue) / 3f < 0.5f) {
        Color.White.copy(alpha = 0.05f)
    } else {
        Color.Black.copy(alpha = 0.1f)
    }
    val countColor = MaterialTheme.colorScheme.onSurfaceVariant

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(overlayColor, shape)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleSmall
        )

        // Shows the number of files in the group followed by the unit "个".
        Text(
            text = "$count 个",
            color = countColor,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
