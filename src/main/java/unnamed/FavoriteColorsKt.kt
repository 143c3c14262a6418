/*
 * Shows a titled, horizontally paged grid of favorite colors, with two rows of eight circular
 * swatches on each page. FavoriteColorsSection works out how many pages the colors plus an
 * optional add button need, capped at three. It hands each page to ColorPage, which takes that
 * page's 16-color slice and fills every slot with a swatch, the add button or a spacer. A tap
 * reports the color value, while a long press reports the color's index in the full list. Dots
 * appear below when there is more than one page.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.ceil

@Composable
fun AddFavoriteButton(
    onAddFavoriteClick: () -> Unit
) {
    // The click wrapper is remembered per onAddFavoriteClick, so the same lambda instance is kept
    // until the callback changes.
    Box(
        modifier = Modifier
            .size(28.dp)
            .clip(CircleShape)
            .background(Color(0xFFE8E4F3))
            .clickable(onClick = remember(onAddFavoriteClick) { { onAddFavoriteClick() } }),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "添加收藏颜色",
            modifier = Modifier.size(20.dp),
            tint = Color(0xFF9C88C4)
        )
    }
}

/**
 * A 28 dp circle filled with color. When selected it gets a 3 dp white ring, otherwise a
 * zero-width transparent border.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ColorSwatch(
    color: Color,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .size(28.dp)
            .background(color, CircleShape)
            .clip(CircleShape)
            .background(color)
            .border(
                if (selected) 3.dp else 0.dp,
                if (selected) Color.White else Color.Transparent,
                CircleShape
            )
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FavoriteColorsSection(
    favoriteColors: List<Int>,
    selectedColor: Int?,
    onColorClick: (Int) -> Unit,
    onColorLongClick: (Int) -> Unit,
    onAddFavoriteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // At most 48 colors: 16 per page, no more than 3 pages
    val addButtonCount = if (favoriteColors.size >= 48) 0 else 1
    // Example: 20 colors give 21 items and ceil(21/16) = 2 pages. 48 colors drop the add button,
    // giving exactly 3 pages. An empty list gives one page holding only the add button.
    val totalItems = favoriteColors.size + addButtonCount
    // maxOf keeps at least one page, and minOf stops at three, so colors past index 47 are never
    // placed on any page.
    val pageCount = maxOf(1, minOf(3, ceil(totalItems / 16f).toInt()))

    val pagerState = rememberPagerState { pageCount }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "常用颜色",
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = Color.Gray
        )

        // IntValueMapper returns each page index as that page's key.
        HorizontalPager(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            state = pagerState,
            key = IntValueMapper
        ) { pageIndex ->
            ColorPage(
                colors = favoriteColors,
                selectedColor = selectedColor,
                page = pageIndex,
                pageCount = pageCount,
                showAddButton = addButtonCount == 1,
                onColorClick = onColorClick,
                onColorLongClick = onColorLongClick,
                onAddFavoriteClick = onAddFavoriteClick
            )
        }

        // The highlighted dot follows pagerState.currentPage. With a single page, no indicator is
        // drawn.
        if (pageCount > 1) {
            ColorPageIndicator(
                pageCount = pageCount,
                currentPage = pagerState.currentPage
            )
        }

    }

}

/**
 * Draws one 8 dp dot per page, gray for currentPage and light gray for the others.
 */
@Composable
fun ColorPageIndicator(
    pageCount: Int, currentPage: Int, modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        repeat(pageCount) { index ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(if (index == currentPage) Color.Gray else Color.LightGray)
            )
        }
    }
}

/**
 * Lays out one page as a 2 by 8 grid. All 16 slots are always filled, so every row keeps the same
 * width.
 */
@Composable
fun ColorPage(
    colors: List<Int>,
    selectedColor: Int?,
    page: Int,
    pageCount: Int,
    showAddButton: Boolean,
    onColorClick: (Int) -> Unit,
    onColorLongClick: (Int) -> Unit,
    onAddFavoriteClick: () -> Unit
) {
    val startIndex = page * 16
    // With 20 colors, page 1 has startIndex 16 and endIndex min(32, 20) = 20, giving four
    // swatches. With exactly 16 colors, page 1 gets an empty slice and shows only the add button.
    val endIndex = minOf(startIndex + 16, colors.size)

    val pageColors = remember(colors, page) {
        colors.subList(startIndex, endIndex)
    }

    val isLastPage = page == pageCount - 1
    // The add button goes only on the last page, in the slot right after its last color, and only
    // when showAddButton is true.
    val includeAddButton = isLastPage

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (row in 0 until 2) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally)
            ) {
                for (column in 0 until 8) {
                    val itemIndex = row * 8 + column

                    if (itemIndex < pageColors.size) {
                        val color = pageColors[itemIndex]
                        // Selection compares raw Int values, so every duplicate of the selected
                        // color shows the ring. A long press passes startIndex + itemIndex, the
                        // position in the full list: slot 3 on page 1 gives 19.
                        ColorSwatch(
                            color = Color(color),
                            selected = selectedColor == color,
                            onClick = remember(onColorClick, color) { { onColorClick(color) } },
                            onLongClick = remember(onColorLongClick, startIndex + itemIndex) {
                                { onColorLongClick(startIndex + itemIndex) }
                            }
                        )
                    } else if (itemIndex == pageColors.size && showAddButton && includeAddButton) {
                        AddFavoriteButton(
                            onAddFavoriteClick = onAddFavoriteClick,
                        )
                    } else {
                        // Empty slots keep the 28 dp footprint, so swatch positions in the
                        // centered row do not shift.
                        Spacer(
                            modifier = Modifier.size(28.dp),
                        )
                    }
                }
            }
        }
    }
}
