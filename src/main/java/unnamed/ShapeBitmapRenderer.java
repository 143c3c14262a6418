/*
 * Renders a doodle board into a new Bitmap through three steps that renderBitmap runs in order.
 * calculateCropBounds unions the bounds of every visible ItemWrapper operation and widens or
 * replaces that area according to the crop mode. createSafeBitmap sizes the bitmap from that area,
 * or from the configured target size for some modes, and drawContent maps the area onto the
 * bitmap. Between sizing and drawing, renderBitmap paints the background colour and an optional
 * dot, grid or ruled texture. The texture scale and the SMART_CROP clamp both read the shared
 * paint settings from BoardManager.getInstance(), and an empty crop area makes renderBitmap return
 * null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tool.doodlesdk.bean.BoardInfo;

/**
 * Bitmap 渲染引擎：负责生成各种格式的 Bitmap
 *
 */
public final class ShapeBitmapRenderer {

    /**
     * 渲染 Bitmap（统一入口）
     *
     * @param board 画板
     * @param config 渲染配置
     * @return 渲染后的 Bitmap
     */
    public static Bitmap renderBitmap(@NonNull DoodleBoard board, @NonNull RenderConfig config) {
        // 1. 计算 bounds
        CropResult cropResult = calculateCropBounds(board, config);
        // Bounds come first because the bitmap size and the content mapping are both derived from
        // them; an empty area, such as a board with no visible shapes in a mode that keeps empty
        // content empty, ends the render with null instead of creating a zero-sized bitmap.
        if (cropResult.finalBounds.isEmpty()) {
            return null;
        }

        // 2. 创建 Bitmap
        Bitmap bitmap = createSafeBitmap(cropResult.finalBounds, config);
        if (bitmap == null) {
            return null;
        }

        // 3. 创建 Canvas
        Canvas canvas = new Canvas(bitmap);

        // 4. 计算画布坐标系和布局信息
        // ⚠️ 注意：canvasSize 是不含 padding 的内容区域尺寸
        //         bitmap 尺寸（outputW x outputH）是含 padding 的完整输出尺寸
        //         普通模式：bitmap = padding 像素边框 + canvasSize 内容尺寸
        //         固定输出模式：bitmap = 配置的目标尺寸
        int canvasWidth = cropResult.finalBounds.width() - config.padding * 2;
        // These are the crop bounds minus the padding on both sides (bounds 1040 wide with padding
        // 20 give 1000); they come from the bounds, not the bitmap, so they differ from the bitmap
        // size whenever createSafeBitmap scaled or used a target size.
        int canvasHeight = cropResult.finalBounds.height() - config.padding * 2;
        

        // The bitmap's real size is passed, not the bounds size, so when createSafeBitmap chose a
        // target or reduced size, drawContent sees the difference and scales the content to fit.
        LayoutInfo layout = new LayoutInfo(canvasWidth, canvasHeight,
                bitmap.getWidth(), cropResult.finalBounds, bitmap.getHeight());

        // 5. 绘制纯色背景
        int backgroundColor;
        int backgroundTextureType;

        // Signature mode ignores the board's own colour and texture: it fills with
        // config.signatureColor and forces texture type 0, so no texture is drawn.
        if (config.mode == RenderConfig.RenderMode.SIGNATURE) {
            backgroundColor = config.signatureColor;
            backgroundTextureType = 0;
        } else {
            BoardInfo boardInfo = board.getBoardInfo();
            backgroundColor = boardInfo.backgroundColor;
            backgroundTextureType = boardInfo.textureType;
        }

        // drawColor fills the whole bitmap, padding border included, before texture and content so
        // both paint on top of it.
        canvas.drawColor(backgroundColor);

        // 6. 如果有纹理，根据配置绘制（按画布比例缩放）
        if (config.useTexture && backgroundTextureType != 0) {
            Paint texturePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            int textureColor;
            // The texture contrasts with the background: a background brighter than 0.5 luminance
            // gets translucent black (alpha 0x1A of 0xFF), a darker one translucent white, so the
            // pattern stays faint on either.
            double luminance = ColorUtils.luminance(backgroundColor);

            if (luminance > 0.5) {
                textureColor = 0x1A000000;
            } else {
                textureColor = 0x1AFFFFFF;
            }

            texturePaint.setColor(textureColor);
            texturePaint.setStyle(Paint.Style.FILL);
            // 纹理线宽
            texturePaint.setStrokeWidth(ResourceDims.getDimension(TextureResIds.texture_line_width));

            // 计算纹理缩放比例（基于实际画布尺寸）
            ToolConfig canvasSize = BoardManager.getInstance().paintSettings;
            // Spacing and radius are defined for the board's paint-settings size, so they are
            // scaled by the smaller bitmap-to-board ratio: a 1920x1080 bitmap over 960x540
            // settings gives 2, doubling spacing and dot radius; one factor for both axes keeps
            // dots round and spacing even.
            float scaleX = layout.bitmapWidth / (float) canvasSize.width;
            float scaleY = layout.bitmapHeight / (float) canvasSize.height;
            float textureScale = Math.min(scaleX, scaleY);

            // Type 1 draws dots, 2 a grid and 3 horizontal rules; any other non-zero type leaves
            // only the plain colour. Each loop starts one spacing in from the edge, so nothing is
            // drawn on row or column 0, and the spacing must be positive for the loops to advance.
            switch (backgroundTextureType) {
                case 1: {
                    float dotSpacing = ResourceDims.getDimension(TextureResIds.texture_dot_spacing) * textureScale;
                    float dotRadius = ResourceDims.getDimension(TextureResIds.texture_dot_radius) * textureScale;
                    for (float x = dotSpacing; x < layout.bitmapWidth; x += dotSpacing) {
                        for (float y = dotSpacing; y < layout.bitmapHeight; y += dotSpacing) {
                            canvas.drawCircle(x, y, dotRadius, texturePaint);
                        }
                    }
                    break;
                }
                case 2: {
                    float gridSpacing = ResourceDims.getDimension(TextureResIds.texture_grid_spacing) * textureScale;
                    // Lines need STROKE style with the line width set above; the dot case keeps
                    // FILL so its circles are solid.
                    texturePaint.setStyle(Paint.Style.STROKE);
                    for (float x = gridSpacing; x < layout.bitmapWidth; x += gridSpacing) {
                        canvas.drawLine(x, 0, x, layout.bitmapHeight, texturePaint);
                    }
                    for (float y = gridSpacing; y < layout.bitmapHeight; y += gridSpacing) {
                        canvas.drawLine(0, y, layout.bitmapWidth, y, texturePaint);
                    }
                    break;
                }
                case 3: {
                    float lineSpacing = ResourceDims.getDimension(TextureResIds.texture_line_spacing) * textureScale;
                    texturePaint.setStyle(Paint.Style.STROKE);
                    for (float y = lineSpacing; y < layout.bitmapHeight; y += lineSpacing) {
                        canvas.drawLine(0, y, layout.bitmapWidth, y, texturePaint);
                    }
                    break;
                }
            }
        }

        // Content is drawn last so shapes cover the background and texture.
        drawContent(canvas, config, board, layout);


        return bitmap;
    }

    /**
     * 计算裁切区域（私有方法）
     */
    private static CropResult calculateCropBounds(@NonNull DoodleBoard board, @NonNull RenderConfig config) {
        // Turns the visible shape bounds into the export area for the crop mode. finalBounds is
        // the area drawContent maps onto the bitmap; originalBounds is the unexpanded content in
        // the 16:9 case and a copy or alias of the final area elsewhere. Every case assigns both,
        // so the returned CropResult never holds a null rect.
        Rect finalBounds;
        Rect originalBounds;

        // 1. 计算内容 bounds
        Rect contentBounds = new Rect();
        // Only ItemWrapper items with a non-null, visible operation count; drawContent applies the
        // same filter, so the measured area and the drawn shapes match. The first bounds seed the
        // union and later ones extend it.
        for (BoardItem shape : board.getShapes()) {
            if (shape instanceof ItemWrapper) {
                DrawOperation drawable = shape.operation;
                if (drawable != null && drawable.visible) {
                    Rect bounds = drawable.getBounds();
                    
                    if (contentBounds.isEmpty()) {
                        contentBounds.set(bounds);
                    } else {
                        contentBounds.union(bounds);
                    }
                }
            }
        }
        

        // 2. 根据裁切模式计算最终 bounds
        switch (CropModeUtils.minusOne(config.cropMode)) {
            // The switch runs on CropModeUtils.minusOne(config.cropMode), while createSafeBitmap
            // tests config.cropMode directly, so the case labels here and the numbers there are
            // read from different values.
            case 0: // SIGNATURE
            {
                if (contentBounds.isEmpty()) {
                    // 空内容时返回空 bounds
                    finalBounds = new Rect();
                    originalBounds = new Rect();
                } else {
                    // 补齐：如果坐标为负，提前调整以防溢出
                    if (contentBounds.left < 0 || contentBounds.top < 0) {
                        contentBounds.set(
                                Math.min(contentBounds.left, 0),
                                Math.min(contentBounds.top, 0),
                                contentBounds.right,
                                contentBounds.bottom
                        );
                    }

                    // 按 content 尺寸直接加上 padding，保证最终 canvasSize 精确等于内容尺寸
                    contentBounds.inset(-config.padding, -config.padding);

                    // The copy is taken after padding, so here originalBounds equals finalBounds,
                    // which is the content Rect itself.
                    originalBounds = new Rect(contentBounds);
                    finalBounds = contentBounds;
                }
                break;
            }
            case 1: // 16:9 自适应
            {
                // For 16:9, content is wrapped in a 16:9 area of at least 1080x1920 (portrait) or
                // 1920x1080 (landscape), centred on the content and then padded; originalBounds
                // keeps the unexpanded content for the centring offsets. Square content takes the
                // portrait branch.
                if (contentBounds.isEmpty()) {
                    // 空内容时返回空 bounds
                    finalBounds = new Rect();
                    originalBounds = new Rect();
                } else {
                    // 补齐：确保 Bitmap 包含所有内容（包括负坐标）
                    if (contentBounds.left < 0 || contentBounds.top < 0) {
                        contentBounds.set(
                                Math.min(contentBounds.left, 0),
                                Math.min(contentBounds.top, 0),
                                contentBounds.right,
                                contentBounds.bottom
                        );
                    }
                    originalBounds = new Rect(contentBounds);

                    // 计算 16:9 输出尺寸，并保证最小尺寸
                    int contentW = contentBounds.width();
                    int contentH = contentBounds.height();
                    int outputW, outputH;

                    String.format("Content original: %s, width=%d, height=%d", contentBounds, contentW, contentH);

                    if (contentW <= contentH) {
                        // --- 竖版 (16:9 竖屏) ---
                        int H = ((contentH + 15) / 16) * 16;
                        // Both sides derive from one rounded-up count of 16-pixel units: content
                        // height 1000 gives count 63, H 1008 and W 567, an exact 16:9 pair that
                        // covers the height.
                        int W = ((contentH + 15) / 16) * 9;

                        String.format("📊 Portrait Step1: contentHeight=%d → finalHeight=%d (%d*16), finalWidth=%d (%d*9)",
                                contentH, H, H / 16, W, W / 9);
                        
                        // 确保 W >= contentW（按比例反推 H），避免裁切
                        if (W < contentW) {
                            String.format("⚠️  Portrait Step2: finalWidth=%d < contentWidth=%d, need adjust", W, contentW);
                            // When the content is wider than that width, the width is rounded up
                            // to a multiple of 9 and the height rebuilt from the same count:
                            // content 900x1000 gives W 900 and H 1600.
                            int W_needed = ((contentW + 8) / 9) * 9;
                            int H_adjusted = ((W_needed + 8) / 9) * 16;
                            String.format("   → Adjusted: finalWidth=%d (%d*9), finalHeight=%d (%d*16)", 
                                    W_needed, W_needed/9, H_adjusted, H_adjusted/16);
                            W = W_needed;
                            H = H_adjusted;
                        }
                        
                        String.format("Portrait 16:9: before limit=%dx%d", W, H);
                        // 限制最大尺寸 2160x3840（按比例缩小）
                        if (W > 2160 || H > 3840) {
                            // The shrink to fit 2160x3840 is kept only if the realigned size still
                            // covers the content; otherwise the unscaled W and H stand, so this
                            // cap never crops content and the output can stay above 2160x3840.
                            float scale = Math.min(
                                    2160.0f / W,
                                    3840.0f / H);
                            String.format("⚠️  Portrait Step3: %dx%d exceeds maxSize 2160x3840", 
                                    W, H);
                            // 按缩放比例后对齐到16:9
                            int scaledH = (int)(H * scale);
                            // 对齐到 16:9（按高度作基准）
                            int alignedH = (scaledH / 16) * 16;  // 向下对齐到 16 的倍数
                            // The width is rebuilt from the aligned height's unit count, so the
                            // pair stays exactly 16:9 after rounding down.
                            int alignedW = (alignedH / 16) * 9;   // 按 16:9 比例反推宽度
                            
                            // 验证缩放后足以包含原始内容尺寸
                            if (alignedW < contentW || alignedH < contentH) {
                                // 缩放过度了，保持原始尺寸以防裁切内容
                                String.format("   ⚠️ Scaled size %dx%d < content %dx%d, keeping original to preserve content", 
                                        alignedW, alignedH, contentW, contentH);
                                alignedW = W;
                                alignedH = H;
                            } else {
                                String.format("   → Scale=%.4f: %dx%d → %dx%d", scale, W, H, alignedW, alignedH);
                            }
                            W = alignedW;
                            H = alignedH;
                        }
                        // 确保达到最小尺寸 1080x1920（向上取整对齐到16:9）
                        if (H < 1920 || W < 1080) {
                            // The larger ratio lifts both sides to at least 1080x1920, then each
                            // side rounds up to a multiple of 16 or 9: 567x1008 gives a scale of
                            // about 1.905 and a result of 1080x1920.
                            float scale = Math.max(1920.0f / H, 1080.0f / W);
                            int scaledH = (int)(H * scale + 15) / 16 * 16;  // 向上取整到16的倍数
                            int scaledW = (int)(W * scale + 8) / 9 * 9;     // 向上取整到9的倍数（按16:9反推）
                            W = scaledW;
                            H = scaledH;
                            String.format("   → Scaled to min: scale=%.3f, final=%dx%d", scale, W, H);
                        }
                        outputW = W;
                        outputH = H;
                    } else {
                        // --- 横版 (16:9 横屏) ---
                        int W = ((contentW + 15) / 16) * 16;
                        // Landscape mirrors portrait with width as the base: content 2000x500
                        // gives count 125, W 2000 and H 1125, already above the 1920x1080 minimum.
                        int H = ((contentW + 15) / 16) * 9;

                        String.format("📊 Landscape Step1: contentWidth=%d → finalWidth=%d (%d*16), finalHeight=%d (%d*9)",
                                contentW, W, W / 16, H, H / 9);
                        
                        // 确保 H >= contentH（按比例反推 W），避免裁切
                        if (H < contentH) {
                            String.format("⚠️  Landscape Step2: finalHeight=%d < contentHeight=%d, need adjust", H, contentH);
                            // Height is rounded up to a multiple of 9 and width rebuilt from its
                            // count: content 3000x2500 gives H 2502 and W 4448.
                            int H_needed = ((contentH + 8) / 9) * 9;
                            int W_adjusted = ((H_needed + 8) / 9) * 16;
                            String.format("   → Adjusted: finalHeight=%d (%d*9), finalWidth=%d (%d*16)", 
                                    H_needed, H_needed/9, W_adjusted, W_adjusted/16);
                            W = W_adjusted;
                            H = H_needed;
                        }
                        
                        // 限制最大尺寸 3840x2160（按比例缩小）
                        if (W > 3840 || H > 2160) {
                            // As in portrait, the shrink is dropped when the aligned result is
                            // smaller than the content: for 3000x2500 content, 4448x2502 scales to
                            // at most 3840x2160, below the 2500 content height, so 4448x2502 is
                            // kept.
                            float scale = Math.min(
                                    3840.0f / W,
                                    2160.0f / H);
                            String.format("⚠️  Landscape Step3: %dx%d exceeds maxSize 3840x2160", 
                                    W, H);
                            // 按缩放比例后对齐到16:9
                            int scaledW = (int)(W * scale);
                            // 对齐到 16:9（按宽度作基准）
                            int alignedW = (scaledW / 16) * 16;  // 向下对齐到 16 的倍数
                            int alignedH = (alignedW / 16) * 9;   // 按 16:9 比例反推高度
                            
                            // 验证缩放后足以包含原始内容尺寸
                            if (alignedW < contentW || alignedH < contentH) {
                                // 缩放过度了，保持原始尺寸以防裁切内容
                                String.format("   ⚠️ Scaled size %dx%d < content %dx%d, keeping original to preserve content", 
                                        alignedW, alignedH, contentW, contentH);
                                alignedW = W;
                                alignedH = H;
                            } else {
                                String.format("   → Scale=%.4f: %dx%d → %dx%d", scale, W, H, alignedW, alignedH);
                            }
                            W = alignedW;
                            H = alignedH;
                        }
                        // 确保达到最小尺寸 1920x1080（向上取整对齐到16:9）
                        if (W < 1920 || H < 1080) {
                            // Mirrors the portrait minimum: 2000x1125 passes unchanged, while
                            // 1600x900 scales by 1.2 to 1920x1080.
                            float scale = Math.max(1920.0f / W, 1080.0f / H);
                            int scaledW = (int)(W * scale + 15) / 16 * 16;  // 向上取整到16的倍数
                            int scaledH = (int)(H * scale + 8) / 9 * 9;     // 向上取整到9的倍数（按16:9反推）
                            W = scaledW;
                            H = scaledH;
                            String.format("   → Scaled to min: scale=%.3f, final=%dx%d", scale, W, H);
                        }
                        outputW = W;
                        outputH = H;
                    }

                    // 居中偏移
                    int paddingLeft = (outputW - contentW) / 2;
                    // The spare width and height are split around the content, with the odd pixel
                    // going right or bottom: 1125 - 500 = 625 gives 312 above and 313 below, so
                    // the rect is exactly outputW by outputH before padding.
                    int paddingTop = (outputH - contentH) / 2;
                    int paddingRight = (outputW - contentW) - paddingLeft;
                    int paddingBottom = (outputH - contentH) - paddingTop;

                    // 诊断日志
                    String.format("   contentSize: %dx%d", contentW, contentH);
                    String.format("   16:9 target: %dx%d", outputW, outputH);
                    String.format("   originalBounds: %s", originalBounds);
                    String.format("   扩展量: left=%d, top=%d, right=%d, bottom=%d",
                            paddingLeft, paddingTop, paddingRight, paddingBottom);

                    // Built from originalBounds, so the content keeps its board coordinates and
                    // sits centred in the wider area; the padding added next lies outside the 16:9
                    // size, so the padded rect is exactly 16:9 only when the padding is zero.
                    finalBounds = new Rect(
                        originalBounds.left - paddingLeft,
                        originalBounds.top - paddingTop,
                        originalBounds.right + paddingRight,
                        originalBounds.bottom + paddingBottom);

                    String.format("   finalBounds (before padding): %s", finalBounds);
                    String.format("   ├─ left: %d - %d = %d",
                            originalBounds.left, paddingLeft, finalBounds.left);
                    String.format("   ├─ top: %d - %d = %d",
                            originalBounds.top, paddingTop, finalBounds.top);
                    String.format("   ├─ right: %d + %d = %d",
                            originalBounds.right, paddingRight, finalBounds.right);
                    String.format("   └─ bottom: %d + %d = %d",
                            originalBounds.bottom, paddingBottom, finalBounds.bottom);
                    String.format("   验证尺寸: width=%d (expect %d), height=%d (expect %d)",
                            finalBounds.width(), outputW,
                            finalBounds.height(), outputH);

                    // 应用padding
                    finalBounds.inset(-config.padding, -config.padding);

                    // 最终诊断日志
                    String.format("   finalBounds (after padding=%d): %s", config.padding, finalBounds);
                    String.format("   最终尺寸: %dx%d (含padding)",
                            finalBounds.width(), finalBounds.height());
                    String.format("   canvas尺寸: %dx%d (不含padding)", outputW, outputH);
                }
                break;
            }
            case 2: // FULLHD_LANDSCAPE
            {
                // 补齐：确保 content 包含在 1920x1080 中
                finalBounds = new Rect(0, 0, 1920, 1080);  // 默认 1920x1080

                // An empty board becomes a 1920x1080 area at the origin; the 1920x1080 Rect
                // assigned above is replaced by contentBounds in every path.
                if (contentBounds.isEmpty()) {
                    contentBounds.set(finalBounds);
                } else {
                    // 如果 content 较小，扩展到包含 1920x1080；否则保持原尺寸
                    int contentW = contentBounds.width();
                    int contentH = contentBounds.height();
                    // Only content smaller than 1920x1080 in both directions is extended, to take
                    // in the origin and the point (1920,1080): content (100,200)-(600,500) becomes
                    // (0,0)-(1920,1080). Content lying to the right can give more than 1920, e.g.
                    // left 1500 and right 2000 give width 2000.
                    if (contentW < 1920f && contentH < 1080f) {
                        contentBounds.set(
                                Math.min(contentBounds.left, 0),
                                Math.min(contentBounds.top, 0),
                                Math.max(contentBounds.right, 1920),
                                Math.max(contentBounds.bottom, 1080)
                        );
                    }
                }
                // This mode always yields a non-empty area, and padding is applied in both the
                // empty and the non-empty path.
                contentBounds.inset(-config.padding, -config.padding);
                originalBounds = new Rect(contentBounds);
                finalBounds = contentBounds;
                break;
            }
            case 3: // FIXED_SIZE
            {
                // The area is the bare content union with no padding added; empty content gives
                // empty bounds and therefore a null render.
                if (contentBounds.isEmpty()) {
                    finalBounds = new Rect();
                    originalBounds = new Rect();
                } else {
                    originalBounds = new Rect(contentBounds);
                    int targetW = config.targetWidth;
                    int targetH = config.targetHeight;

                    String.format("FIXED_SIZE: content=%s (width=%d, height=%d), target=%dx%d",
                            contentBounds, contentBounds.width(), contentBounds.height(), targetW, targetH);
                    
                    // FIXED_SIZE 保持原始内容 bounds，不缩放；targetWidth/targetHeight 在此仅用于日志
                    finalBounds = new Rect(contentBounds);
                }
                break;
            }
            case 4: // THUMBNAIL_ADAPTIVE - 根据 content 尺寸自适应输出，保持原始尺寸，不缩放
            {
                // An empty board gets a target-sized rect at the origin, so the render is
                // non-empty when both targets are positive; content is used as is, without
                // padding.
                if (contentBounds.isEmpty()) {
                    // 空内容时使用目标尺寸，防止产生0x0的bitmap
                    contentBounds.set(0, 0, config.targetWidth, config.targetHeight);
                } else {
                    String.format("THUMBNAIL_ADAPTIVE: content=%s (width=%d, height=%d), target=%dx%d",
                            contentBounds, contentBounds.width(), contentBounds.height(), config.targetWidth, config.targetHeight);
                }
                originalBounds = new Rect(contentBounds);
                finalBounds = contentBounds;
                break;
            }
            case 5: // SMART_CROP - 根据 content 尺寸自动调整裁切，不缩放
            {
                // An empty board gets a target-sized rect at the origin, and originalBounds shares
                // that same Rect object rather than a copy.
                if (contentBounds.isEmpty()) {
                    // 空内容时使用目标尺寸
                    finalBounds = new Rect(0, 0, config.targetWidth, config.targetHeight);
                    originalBounds = finalBounds;
                } else {
                    // 按 content 尺寸动态计算裁切边距，不缩放
                    int maxDim = Math.max(contentBounds.width(), contentBounds.height());
                    // The margin is 8% of the larger content side but at least 8 pixels: 500x300
                    // content gives 40 on each side, 60x40 content gives 8.
                    int smartCropPadding = Math.max(8, (int) (maxDim * 0.08));
                    

                    finalBounds = new Rect(
                            contentBounds.left - smartCropPadding,
                            contentBounds.top - smartCropPadding,
                            contentBounds.right + smartCropPadding,
                            contentBounds.bottom + smartCropPadding
                    );
                    
                    
                    // 限制在画布范围内
                    ToolConfig canvasSize = BoardManager.getInstance().paintSettings;
                    int canvasW = canvasSize.width;
                    int canvasH = canvasSize.height;
                    
                    // The widened rect is clipped to the paint-settings area from (0,0) to
                    // (width,height), so margins vanish where the content reaches or passes the
                    // board edge; config.padding is not added in this mode.
                    finalBounds.left = Math.max(0, finalBounds.left);
                    finalBounds.top = Math.max(0, finalBounds.top);
                    finalBounds.right = Math.min(canvasW, finalBounds.right);
                    finalBounds.bottom = Math.min(canvasH, finalBounds.bottom);
                    
                    
                    originalBounds = new Rect(finalBounds);
                }
                break;
            }
            // Any other mode value gives empty bounds, so renderBitmap returns null.
            default: {
                finalBounds = new Rect();
                originalBounds = new Rect();
            }
        }

        return new CropResult(finalBounds, originalBounds);
    }

    /**
     * 创建 Bitmap（抽出的方法）
     */
    @Nullable
    private static Bitmap createSafeBitmap(@NonNull Rect cropBounds, @NonNull RenderConfig config) {
        // For cropMode 4, 5 or 6 the size is the configured target, independent of the bounds;
        // otherwise it is the bounds size, reduced to fit maxWidth by maxHeight unless
        // skipSafeScale is set. drawContent later fits the bounds into whichever size is chosen.
        int outputW, outputH;
        boolean fixedOutputSize = (config.cropMode == 4 || config.cropMode == 5 || config.cropMode == 6); // FIXED_SIZE / THUMBNAIL_ADAPTIVE / SMART_CROP

        // 1. 计算目标尺寸（应用 padding 后的总尺寸）
        if (fixedOutputSize) {
            // 固定输出尺寸：使用配置的输出尺寸
            outputW = config.targetWidth;
            outputH = config.targetHeight;
        } else {
            // 内容自适应尺寸：基于原始内容尺寸
            int boundsW = cropBounds.width();
            int boundsH = cropBounds.height();

            // 减去 padding 得到实际内容区域
            int contentW = boundsW - config.padding * 2;
            // The limits apply to the content without padding; the padding is added back unscaled
            // after any reduction.
            int contentH = boundsH - config.padding * 2;


            // 检查是否需要安全缩放
            if (contentW > config.maxWidth || contentH > config.maxHeight) {
                if(config.skipSafeScale){
                     // 跳过安全缩放，按原样绘制
                    outputW = contentW + config.padding * 2;
                    // With skipSafeScale the result equals the bounds size, the same as the
                    // unscaled branch.
                    outputH = contentH + config.padding * 2;
                } else {
                    // 保留原有的最大尺寸限制，防止 OOM
                    float scale = Math.min(
                            config.maxWidth / (float) contentW,
                            config.maxHeight / (float) contentH);

                    // One factor keeps the aspect ratio and is set by the side that overshoots
                    // most: content 6000x3000, limits 3000x3000 and padding 10 give scale 0.5,
                    // content 3000x1500 and a 3020x1520 bitmap. Truncation can leave a side one
                    // pixel short of the exact product.
                    int safeW = (int) (contentW * scale);
                    int safeH = (int) (contentH * scale);


                    // 注意：内容已经被压缩了，画质会下降

                            outputW = safeW + config.padding * 2;
                    outputH = safeH + config.padding * 2;
                }
            } else {
                // 不需要缩放：内容在安全范围内，保持原始 finalBounds 尺寸
                // Canvas transform 会将内容居中到 canvasSize

                outputW = boundsW;
                // Here the bitmap matches the bounds one to one, so drawContent uses scale 1 and
                // only translates. In every branch the chosen width and height must be positive,
                // as Bitmap.createBitmap throws otherwise.
                outputH = boundsH;
            }
        }

        // 3. 创建 Bitmap

        return Bitmap.createBitmap(outputW, outputH, config.bitmapConfig);
    }

    /**
     * 内容绘制
     * finalBounds → finalBitmap（居中+整体缩放，保持宽高比）
     */
    public static void drawContent(@NonNull Canvas canvas, @NonNull RenderConfig config,
                                    @NonNull DoodleBoard board, @NonNull LayoutInfo layerInfo) {
        // 关键：等比例缩放整个内容到结果Bitmap，保持宽高比例不变
        // 使用 min(scaleX, scaleY) 保证整个 finalBounds 内容能完整显示在 finalBitmap 中

        int bitmapWidth = layerInfo.bitmapWidth;
        // Uses one uniform scale from the smaller bitmap-to-bounds ratio, then a translation that
        // puts the bounds' top-left at the centred position; shapes are then drawn in their own
        // board coordinates on an offscreen layer.
        int bitmapHeight = layerInfo.bitmapHeight;
        Rect finalBounds = layerInfo.bounds;

        // 计算转换参数
        float scaleX = (float) bitmapWidth / finalBounds.width();
        float scaleY = (float) bitmapHeight / finalBounds.height();
        // With the minimum, the bounds fill one axis exactly and the other axis gets equal
        // margins; in the content-sized modes both ratios are 1.
        float scale = Math.min(scaleX, scaleY); 



        // 应用缩放在 canvas 坐标系原点，此时 finalBounds 仍为原始坐标
        // 保证所有内容保持相对位置，按比例缩放
        canvas.scale(scale, scale);
        // 计算居中偏移：在缩放坐标系中进行平移，并补偿原始bounds的偏移
        // The bounds already hold the padding: they are centred in the bitmap's width and height
        // as seen in the scaled coordinates, so the margin is even on every side.
        float offsetX = (bitmapWidth / scale - layerInfo.bounds.width()) / 2.0f - finalBounds.left;
        // For a fixed 512x512 bitmap with bounds (100,100)-(1100,600), scale is min(0.512, 1.024)
        // = 0.512, the bitmap spans 1000x1000 scaled units, offsetX = (1000-1000)/2-100 = -100 and
        // offsetY = (1000-500)/2-100 = 150, leaving 128 pixels above and below the content. The
        // translate follows the scale because its offsets are in scaled units.
        float offsetY = (bitmapHeight / scale - layerInfo.bounds.height()) /2.0f - finalBounds.top;
        canvas.translate(offsetX, offsetY);

        // 绘制所有图形（在修正的坐标系统中）
        int saveCount = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        
        // Shapes are drawn into a full-canvas layer that restoreToCount composites onto the
        // background as one group; the scale and translation set before the save stay on the
        // canvas.
        for (BoardItem shape : board.getShapes()) {
            if (shape instanceof ItemWrapper) {
                DrawOperation drawable = shape.operation;
                if (drawable != null && drawable.visible) {
                    // The board's own offsetX, offsetY and scale are passed to each operation
                    // along with the transformed canvas.
                    drawable.draw(canvas,board.offsetX, board.offsetY, board.scale);
                }
            }
        }

        canvas.restoreToCount(saveCount);  
    }

    /**
     * 裁切结果容器（内部类）
     */
    public static final class CropResult {
        /**
         * renderBitmap reads only finalBounds, which becomes LayoutInfo.bounds. The fields are
         * final references but the Rects stay mutable, and in the SMART_CROP empty case both
         * fields are the same object.
         */
        public final Rect finalBounds;      // 最终导出区域
        public final Rect originalBounds;   // 原始内容区域（用于坐标转换）

        public CropResult(@NonNull Rect finalBounds, @NonNull Rect originalBounds) {
            this.finalBounds = finalBounds;
            this.originalBounds = originalBounds;
        }
    }

    /**
     * 画布布局信息（内部类）
     */
    public static final class LayoutInfo {
        
        /**
         * Carries sizes from renderBitmap into drawContent, which reads bitmapWidth, bitmapHeight
         * and bounds.
         */
        public final int canvasWidth;    // 画布宽度（不含padding）
        public final int canvasHeight;   // 画布高度（不含padding）
        public final int bitmapWidth;    // Bitmap宽度（含padding）
        public final Rect bounds;
        public final int bitmapHeight;   // Bitmap高度（含padding）

        /**
         * Parameters run canvas width, canvas height, bitmap width, bounds, bitmap height, so the
         * bitmap width and height are not adjacent and callers must keep this order.
         */
        public LayoutInfo(int canvasWidth, int canvasHeight, int bitmapWidth,Rect bounds, int bitmapHeight) {
            this.bounds=bounds;
            this.canvasWidth = canvasWidth;
            this.canvasHeight = canvasHeight;
            this.bitmapWidth = bitmapWidth;
            this.bitmapHeight = bitmapHeight;
        }
    }
}
