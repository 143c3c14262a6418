/*
 * Draws one page thumbnail card that handles taps and long presses, plus its delete dialog. Two
 * effects fill a remembered bitmap through getThumbnail: one whenever pageInfo.index changes, and
 * one after currentPageCount changes, for the current page only, which also recycles the replaced
 * bitmap. The card shows a spinner, the bitmap, or the 1-based page number over the board
 * background color, with the text color picked by luminance. The dialog's answer calls onDelete or
 * onDeleteAllExceptFirst and then closes the dialog.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tool.doodlesdk.bean.BoardInfo
import kotlin.math.pow
import kotlinx.coroutines.delay

// ------------------
// Composable 函数
// ------------------

/**
 * 单页缩略图卡片
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PageThumbnailCard(
    pageInfo: PageItem,
    currentPageCount: Int,
    isLandscape: Boolean,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onDeleteAllExceptFirst: () -> Unit,
    getThumbnail: suspend (Int) -> Bitmap?
) {
    // 卡片宽高
    val cardWidth: Float
    val cardHeight: Float

    // Orientation only swaps the two sizes: landscape is 140 dp wide by 80 high, portrait 80 by
    // 140.
    if (isLandscape) {
        cardWidth = 140f
        cardHeight = 80f
    } else {
        cardWidth = 80f
        cardHeight = 140f
    }

    // Remembered without a key, so when pageInfo.index changes the old bitmap stays until the
    // first effect replaces it.
    val bitmapState = remember {
        /*当前页缩略图*/
        mutableStateOf<Bitmap?>(null)
    }
    val loadingState = remember {
        /*正在加载缩略图*/
        mutableStateOf(false)
    }
    val dialogState = remember {
        /*
         * 显示确认删除弹框
         */
        mutableStateOf(false)
    }
    // Keyed on pageInfo.index, so the lookup reruns only for a new page. Missing info or a missing
    // color falls back to 0xFF1F222C.
    val backgroundColor = remember(pageInfo.index) {
        val info: BoardInfo? = BoardManager.getInstance().boardNavigator.getBoardInfoAt(pageInfo.index)
        info?.backgroundColor ?: 0xFF1F222C.toInt()
    }

    // 页码变化时加载缩略图
    LaunchedEffect(pageInfo.index) {
        // If getThumbnail returns null, loading ends with no bitmap and the card shows the page
        // number.
        loadingState.value = true
        bitmapState.value = getThumbnail(pageInfo.index)
        loadingState.value = false
    }

    // 页数改变后延迟重新生成当前页的缩略图，并回收旧的缩略图
    LaunchedEffect(currentPageCount) {
        // The key also fires on first composition, so the current page fetches twice at start:
        // once here after the delay and once in the effect above.
        if (pageInfo.isCurrent && currentPageCount > 0) {
            // A count change within 200 ms restarts the effect, which cancels this delay before
            // any fetch.
            delay(200)
            val oldBitmap = bitmapState.value
            val newBitmap = getThumbnail(pageInfo.index)
            bitmapState.value = newBitmap
            // Recycling waits until the state holds the new bitmap, and is skipped when
            // getThumbnail returned the same instance.
            if (oldBitmap != null && oldBitmap != newBitmap && !oldBitmap.isRecycled) {
                oldBitmap.recycle()
            }
        }
    }

    // 缩略图父容器
    Box(
        modifier = Modifier
            .size(width = cardWidth.dp, height = cardHeight.dp)
            .shadow(elevation = 8.dp, shape = RoundedCornerShape(8.dp), clip = true)
            .background(Color.Transparent)
            .combinedClickable(
                // 长按显示删除弹框
                onLongClick = { dialogState.value = true },
                onClick = onClick
            )
    ) {

        // 控制显示缩略图或纯色
        val bmp = bitmapState.value

        // A recycled bitmap never reaches Image: it falls through to the page-number branch.
        if (loadingState.value && bmp == null) {
            // 加载中
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(backgroundColor)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color.White.copy(alpha = 0.7f),
                    strokeWidth = 2.dp
                )
            }
        } else if (bmp != null && !bmp.isRecycled) {
            /*Bitmap 缓存可用显示当前页缩略图*/
            Image(
                bitmap = bmp.asImageBitmap(),
                contentDescription = "Page " + (pageInfo.index + 1),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {

            // 纯背景色，按亮度选择页码文字颜色
            val red = channelToLinear(((backgroundColor shr 16) and 0xFF) / 255.0)
            val green = channelToLinear(((backgroundColor shr 8) and 0xFF) / 255.0)
            // Weights 0.2126, 0.7152 and 0.0722 apply to the linear channels, and the alpha byte
            // is ignored. The default 0xFF1F222C gives about 0.016, so the number is drawn in
            // white.
            val lum = channelToLinear((backgroundColor and 0xFF) / 255.0) * 0.0722 + (green * 0.7152 + red * 0.2126)
            val textColor = if (lum > 0.5f) Color.Black else Color.White
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(backgroundColor)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = (pageInfo.index + 1).toString(),
                    color = textColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // 当前页指示条
        if (pageInfo.isCurrent) {
            // Declared after the content so it paints over it: a 16 by 3 dp bar raised 9 dp from
            // the bottom edge.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .width(16.dp)
                    .height(3.dp)
                    .offset(x = 0.dp, y = (-9).dp)
                    .background(Color(0xFF007AFF), RoundedCornerShape(1.5.dp))
            )
        }
    }

    // 显示删除当前页面弹框
    if (dialogState.value) {
        // The count passed here is read from the navigator during composition, not taken from
        // currentPageCount.
        DeletePageDialog(
            pageInfo.index + 1,
            BoardManager.getInstance().boardNavigator.getCount(),
            /*是否删除除第一页外的全部页面*/
            { deleteAll ->
                if (deleteAll) {
                    onDeleteAllExceptFirst()
                } else {
                    onDelete()
                }
                dialogState.value = false
            },
            {
                // 关闭弹框
                dialogState.value = false
            }
        )
    }
}

/**
 * 将 0..1 的颜色通道值转换为线性值，用于计算相对亮度
 */
fun channelToLinear(value: Double): Double {
    // At or below 0.03928 the value is divided by 12.92; above it, it becomes ((v + 0.055) /
    // 1.055)^2.4. For example, 0.5 gives about 0.214.
    return if (value <= 0.03928) value / 12.92 else ((value + 0.055) / 1.055).pow(2.4)
}
