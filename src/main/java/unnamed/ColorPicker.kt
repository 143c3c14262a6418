/*
 * Builds an RGB color picker from three 0–255 sliders and a six-digit hex field. SliderColorPicker
 * keeps red, green and blue as local integer state, seeded from the `color` parameter and
 * re-synced whenever that parameter changes. Each slider drag or complete hex entry updates this
 * state and reports a rebuilt opaque Color through `onColorChanged`, so any alpha in the incoming
 * color is dropped. ColorSliderItem draws one labeled channel row. HexColorField keeps its own
 * text, filters what is typed, and converts only a full six-digit string through parseHexColor.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// ============ 调色盘核心 ============

@Composable
fun SliderColorPicker(
    color: Color,
    onColorChanged: (Color) -> Unit,
    sliderHeight: Dp,
    fontSize: TextUnit,
    config: ColorPickerConfig,
    modifier: Modifier = Modifier
) {
    // 使用Compose状态管理颜色值
    var red by remember { mutableStateOf((color.red * 255).toInt()) }
    // Channels are truncated, not rounded: a component of 0.5 gives 127.5, which is stored as 127.
    var green by remember { mutableStateOf((color.green * 255).toInt()) }
    var blue by remember { mutableStateOf((color.blue * 255).toInt()) }
    
    // 当外部颜色变化时同步状态
    LaunchedEffect(color) {
        // `remember` has no key, so without this effect the sliders would keep their first values
        // when the caller passes a different color. When the caller echoes back the color it was
        // just sent, the effect writes the same numbers again.
        red = (color.red * 255).toInt()
        green = (color.green * 255).toInt()
        blue = (color.blue * 255).toInt()
    }

    // Compact mode changes only spacing: padding goes from 16 to 12 dp and the gap between rows
    // from 20 to 14 dp.
    val compact = config.isCompact
    Column(
        modifier = modifier.padding(if (compact) 12.dp else 16.dp),
        verticalArrangement = Arrangement.spacedBy(if (compact) 14.dp else 20.dp)
    ) {
        // RGB滑块区域
        ColorSliderItem(
            label = "红色",
            value = red,
            onValueChange = { red = it; onColorChanged(Color(red / 255f, green / 255f, blue / 255f)) },
            trackColor = Color.Red,
            sliderHeight = sliderHeight,
            fontSize = fontSize
        )
        
        // Each handler writes its own channel before building the Color, so the reported value
        // includes the new position. For example, green set to 200 with red 10 and blue 0 reports
        // Color(10/255f, 200/255f, 0f).
        ColorSliderItem(
            label = "绿色",
            value = green,
            onValueChange = { green = it; onColorChanged(Color(red / 255f, green / 255f, blue / 255f)) },
            trackColor = Color.Green,
            sliderHeight = sliderHeight,
            fontSize = fontSize
        )
        
        // `trackColor` acts only as a selector here. ColorSliderItem compares it with Color.Red,
        // Color.Green and Color.Blue to pick a preset gradient, and any other color gets a
        // black-to-color fallback.
        ColorSliderItem(
            label = "蓝色",
            value = blue,
            onValueChange = { blue = it; onColorChanged(Color(red / 255f, green / 255f, blue / 255f)) },
            trackColor = Color.Blue,
            sliderHeight = sliderHeight,
            fontSize = fontSize
        )
        
        // 16进制输入
        HexColorField(
            color = Color(red / 255f, green / 255f, blue / 255f),
            onColorChanged = { newColor ->
                red = (newColor.red * 255).toInt()
                green = (newColor.green * 255).toInt()
                blue = (newColor.blue * 255).toInt()
                onColorChanged(newColor)
            },
            fontSize = fontSize
        )
    }
}


/**
 * Draws one labeled channel row: a gradient bar with a Slider laid over it, followed by a box
 * showing the current 0–255 value. The slider's float is truncated, so 254.9 reports 254 and 255
 * is reached only at the right end.
 */
@Composable
fun ColorSliderItem(
    label: String,
    value: Int,
    onValueChange: (Int) -> Unit,
    trackColor: Color,
    sliderHeight: Dp,
    fontSize: TextUnit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed label width keeps all three sliders starting at the same x position.
        Text(text = label, modifier = Modifier.width(40.dp), fontSize = fontSize)
        // The weight gives the slider whatever width remains after the 40 dp label and the 60 dp
        // value box. The canvas and the slider share this height.
        Box(modifier = Modifier.weight(1f).height(sliderHeight)) {
            // 滑轨背后的渐变色条
            Canvas(modifier = Modifier.fillMaxSize().align(Alignment.Center)) {
                // A corner radius of half the height gives the bar fully rounded ends.
                val radius = size.height / 2
                // This uses Color equality, so only the exact Color.Red, Color.Green and
                // Color.Blue constants match these branches.
                val colors = when (trackColor) {
                    Color.Red -> listOf(
                        Color(0xFF4724AB),
                        Color(0xFF8B5CF6),
                        Color(0xFFEC4899),
                        Color(0xFFFF0080),
                        Color(0xFFFF1493)
                    )
                    Color.Green -> listOf(
                        Color(0xFF6B21A8),
                        Color(0xFF2563EB),
                        Color(0xFF14B8A6),
                        Color(0xFF22C55E),
                        Color(0xFF84CC16)
                    )
                    Color.Blue -> listOf(
                        Color(0xFF3F2A1D),
                        Color(0xFF1E3A8A),
                        Color(0xFF3B82F6),
                        Color(0xFF60A5FA),
                        Color(0xFF93C5FD)
                    )
                    else -> listOf(Color.Black, trackColor)
                }
                // The rounded rectangle fills the whole canvas, which has the same size as the
                // slider on top of it.
                drawRoundRect(
                    brush = Brush.horizontalGradient(colors),
                    cornerRadius = CornerRadius(radius, radius)
                )
            }
            // Both tracks are transparent, so the gradient below shows through and only the white
            // thumb is drawn on top.
            Slider(
                value = value.toFloat(),
                onValueChange = { onValueChange(it.toInt()) },
                modifier = Modifier.fillMaxSize(),
                valueRange = 0f..255f,
                colors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = Color.Transparent,
                    inactiveTrackColor = Color.Transparent
                )
            )
        }

        // The value box has a fixed width so the row layout does not shift between one- and
        // three-digit values.
        Box(
            modifier = Modifier
                .width(60.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
                .border(1.dp, Color.Gray.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = value.toString(), color = Color.Black, fontSize = fontSize, fontWeight = FontWeight.Medium)
        }
    }
}

/**
 * Shows and edits the color as six uppercase hex digits, for example red 255, green 128 and blue 0
 * as "FF8000". `hex` is keyed on `color`, so a new incoming color replaces any text being typed.
 * Partial input survives recomposition because the parent's Color stays equal until a full entry
 * is made.
 */
@SuppressLint("DefaultLocale")
@Composable
fun HexColorField(
    color: Color,
    onColorChanged: (Color) -> Unit,
    fontSize: TextUnit
) {
    // 使用Compose状态管理16进制字符串
    var hex by remember(color) { mutableStateOf(String.format("%02X%02X%02X",
        (color.red * 255).toInt(),
        (color.green * 255).toInt(),
        (color.blue * 255).toInt()
    )) }
    
    // 跟踪输入框焦点状态
    var isFocused by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is drawn at 90% of the shared font size.
        Text(
            text = "Display P3 Hex 颜色#",
            color = MaterialTheme.colorScheme.primary,
            fontSize = fontSize * 0.9f
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Lowercase letters are uppercased first and all other characters are dropped. For
        // example, "#ff80zz00" becomes "FF800" after filtering and the take-6 limit, and "ff80001"
        // becomes "FF8000".
        BasicTextField(
            value = hex,
            onValueChange = { input ->
                // 过滤非法字符并限制长度
                hex = input.uppercase()
                    .filter { it in '0'..'9' || it in 'A'..'F' }
                    .take(6)

                // 当输入完整6位时触发颜色更新
                if (hex.length == 6) {
                    // Any parse exception is swallowed, leaving the parent's color unchanged.
                    try {
                        val newColor = parseHexColor(hex)
                        // The parent updates its channel state from this color. The rebuilt Color
                        // then changes this field's `remember` key, so `hex` is recomputed from
                        // the channels.
                        onColorChanged(newColor)
                    } catch (e: Exception) {
                        // 忽略解析错误
                    }
                }
            },
            modifier = Modifier
                .widthIn(min = 120.dp, max = 180.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
                .border(
                    width = if (isFocused) 2.dp else 1.dp,
                    color = if (isFocused) MaterialTheme.colorScheme.primary else Color.Gray.copy(alpha = 0.15f),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .onFocusChanged { focusState -> isFocused = focusState.isFocused },
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            ),
            singleLine = true,
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.Center) {
                    // 输入为空时显示占位文字
                    if (hex.isEmpty()) {
                        // The placeholder is drawn under the real text field in the same Box and
                        // shows only while the text is empty.
                        Text(text = "000000", color = Color.Gray.copy(alpha = 0.4f), fontSize = fontSize)
                    }
                    innerTextField()
                }
            }
        )
    }
}

// 辅助函数：解析16进制颜色
private fun parseHexColor(hex: String): Color {
    // require throws IllegalArgumentException for any other length. toInt(16) throws
    // NumberFormatException for characters that are not hex digits.
    require(hex.length == 6) { "Hex must be 6 characters" }
    // Each pair of digits becomes one channel scaled to 0–1. For example, "FF8000" gives red
    // 255/255 = 1f, green 128/255 ≈ 0.502f and blue 0f.
    return Color(
        red = hex.substring(0, 2).toInt(16) / 255f,
        green = hex.substring(2, 4).toInt(16) / 255f,
        blue = hex.substring(4, 6).toInt(16) / 255f
    )
}
