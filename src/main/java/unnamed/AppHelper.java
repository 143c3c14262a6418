/*
 * Static helpers and small platform-interface methods for a drawing app built on Jetpack Compose
 * and Room. Board helpers reach the BoardManager singleton through getDoodleManager. Undo moves
 * the current board's last shape onto its undo stack, redo moves it back, and both then notify and
 * refresh. Pen and background helpers copy values between the manager's board info and its paint
 * settings. Other members build and cache named vector icons, pack floats into longs, parse
 * ";"-separated key={value} strings, extract zip files, resolve typefaces and locales, and run
 * Room callables inline or on a dispatcher. drawIcon follows the composer's changed-bitmask
 * protocol and registers DrawIconLambda so the composer can call it again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import com.tool.doodlesdk.bean.BoardInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Four platform interfaces are implemented by the instance methods near the end of the class;
 * every other member is static and needs no instance.
 */
public class AppHelper implements PlatformSupport, PlatformTypefaceLoader,
        PlatformHook, PlatformFontResolver {
    /**
     * Each call fetches the singleton again and checks it is non-null, so every board helper below
     * works on the same manager and fails at this check if getInstance returns null.
     */
    public static BoardManager getDoodleManager() {
        BoardManager instance = BoardManager.getInstance();
        Checks.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    public static ImageVector getMaterialIcon(String iconName) {
        Checks.checkNotNullParameter(iconName, "iconName");
        // Lower-casing with Locale.ROOT makes matching case-insensitive and independent of the
        // device language, so "Brush" and "BRUSH" both take the brush case.
        String lowerName = iconName.toLowerCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        switch (lowerName) {
            case "brush": {
                // A non-null cache skips the whole build. The field is written only after build()
                // returns, so this branch never stores a partly built vector.
                ImageVector cached = BrushIconCache.cachedImage;
                if (cached != null) return cached;
                // The name and a 24 by 24 size and viewport are set here; every coordinate in the
                // path commands below is measured in that 24-unit viewport.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Brush", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fillBrush = new SolidColor(Colors.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                // relative* commands offset from the current point, so the cubic that starts at
                // (7,14) and ends at offset (-3,3) finishes at (4,17).
                pathBuilder.moveTo(7f, 14f);
                pathBuilder.relativeCubicTo(-1.66f, 0f, -3f, 1.34f, -3f, 3f);
                pathBuilder.relativeCubicTo(0f, 1.31f, -1.16f, 2f, -2f, 2f);
                pathBuilder.relativeCubicTo(0.92f, 1.22f, 2.49f, 2f, 4f, 2f);
                pathBuilder.relativeCubicTo(2.21f, 0f, 4f, -1.79f, 4f, -4f);
                pathBuilder.relativeCubicTo(0f, -1.66f, -1.34f, -3f, -3f, -3f);
                // close() ends this subpath before moveTo starts a separate one; both subpaths go
                // into the single path added below.
                pathBuilder.close();
                pathBuilder.moveTo(20.71f, 4.63f);
                pathBuilder.relativeLineTo(-1.34f, -1.34f);
                pathBuilder.relativeCubicTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f);
                pathBuilder.lineTo(9f, 12.25f);
                pathBuilder.lineTo(11.75f, 15f);
                pathBuilder.relativeLineTo(8.96f, -8.96f);
                pathBuilder.relativeCubicTo(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f);
                pathBuilder.close();
                // All commands recorded so far become one path filled with the solid black brush.
                ImageVector.Builder.addPath$default(builder, pathBuilder.commands, fillBrush);
                ImageVector materialBrush = builder.build();
                // The built vector is cached so later calls return this same object without
                // rebuilding it.
                BrushIconCache.cachedImage = materialBrush;
                return materialBrush;
            }
            case "save": {
                ImageVector cached = SaveIconCache.cachedImage;
                if (cached != null) return cached;
                // Same build-once-and-cache pattern as the brush case, with SaveIconCache holding
                // the result.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Save", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fillBrush = new SolidColor(Colors.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(17f, 3f);
                pathBuilder.lineTo(5f, 3f);
                pathBuilder.relativeCubicTo(-1.11f, 0f, -2f, 0.9f, -2f, 2f);
                // verticalLineTo sets an absolute y of 14 and keeps x, while
                // relativeHorizontalLineTo on the next lines adds to x.
                pathBuilder.verticalLineTo(14f);
                pathBuilder.relativeCubicTo(0.0f, 1.1f, 0.89f, 2f, 2f, 2f);
                pathBuilder.relativeHorizontalLineTo(14f);
                pathBuilder.relativeCubicTo(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                pathBuilder.lineTo(21f, 7f);
                pathBuilder.relativeLineTo(-4f, -4f);
                pathBuilder.close();
                pathBuilder.moveTo(12f, 19f);
                pathBuilder.relativeCubicTo(-1.66f, 0f, -3f, -1.34f, -3f, -3f);
                // A reflective curve mirrors the previous curve's second control point about the
                // current point, so only one control point and the end offset are passed.
                pathBuilder.relativeReflectiveCurveTo(1.34f, -3f, 3.0f, -3.0f);
                pathBuilder.relativeReflectiveCurveTo(3.0f, 1.34f, 3f, 3f);
                pathBuilder.relativeReflectiveCurveTo(-1.34f, 3f, -3f, 3f);
                pathBuilder.close();
                pathBuilder.moveTo(15f, 9f);
                pathBuilder.lineTo(5f, 9f);
                pathBuilder.lineTo(5f, 5f);
                pathBuilder.relativeHorizontalLineTo(10f);
                pathBuilder.verticalLineTo(4f);
                pathBuilder.close();
                ImageVector.Builder.addPath$default(builder, pathBuilder.commands, fillBrush);
                ImageVector saveIcon = builder.build();
                SaveIconCache.cachedImage = saveIcon;
                return saveIcon;
            }
            case "palette": {
                ImageVector cached = PaletteIconCache.cachedImage;
                if (cached != null) return cached;
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Palette", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fillBrush = new SolidColor(Colors.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(12f, 2f);
                // cubicTo takes absolute positions, unlike the relative calls, so (6.49,2) and
                // (2,6.49) are viewport coordinates, not offsets.
                pathBuilder.cubicTo(6.49f, 2f, 2f, 6.49f, 2f, 12f);
                pathBuilder.relativeReflectiveCurveTo(4.49f, 10f, 10f, 10f);
                pathBuilder.relativeCubicTo(1.38f, 0f, 2.5f, -1.12f, 2.5f, -2.5f);
                pathBuilder.relativeCubicTo(0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f);
                pathBuilder.relativeCubicTo(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f);
                pathBuilder.relativeCubicTo(0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                // horizontalLineTo moves x to 16 and keeps the y reached by the curve before it.
                pathBuilder.horizontalLineTo(16f);
                pathBuilder.relativeCubicTo(3.31f, 0f, 6f, -2.69f, 6f, -6f);
                pathBuilder.cubicTo(22f, 6.04f, 17.51f, 2f, 12f, 2f);
                pathBuilder.close();
                pathBuilder.moveTo(17.5f, 13f);
                pathBuilder.relativeCubicTo(-0.83f, 0f, -1.5f, -0.67f, -1.5f, -1.5f);
                pathBuilder.relativeCubicTo(0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                pathBuilder.relativeReflectiveCurveTo(1.5f, 0.67f, 1.5f, 1.5f);
                pathBuilder.cubicTo(19f, 12.33f, 18.33f, 13f, 17.5f, 13f);
                pathBuilder.close();
                pathBuilder.moveTo(14.5f, 9f);
                pathBuilder.cubicTo(13.67f, 9f, 13f, 8.33f, 13f, 7.5f);
                pathBuilder.cubicTo(13f, 6.67f, 13.67f, 6f, 14.5f, 6f);
                pathBuilder.reflectiveCurveTo(16f, 6.67f, 16f, 7.5f);
                pathBuilder.cubicTo(16f, 8.33f, 15.33f, 9f, 14.5f, 9f);
                pathBuilder.close();
                pathBuilder.moveTo(5f, 11.5f);
                pathBuilder.cubicTo(5f, 10.67f, 5.67f, 10f, 6.5f, 10f);
                pathBuilder.reflectiveCurveTo(8f, 10.67f, 8f, 11.5f);
                pathBuilder.cubicTo(8f, 12.33f, 7.33f, 13f, 6.5f, 13f);
                pathBuilder.reflectiveCurveTo(5f, 12.33f, 5f, 11.5f);
                pathBuilder.close();
                pathBuilder.moveTo(11f, 7.5f);
                pathBuilder.cubicTo(11f, 8.33f, 10.33f, 9f, 9.5f, 9f);
                pathBuilder.reflectiveCurveTo(8f, 8.33f, 8f, 7.5f);
                pathBuilder.cubicTo(8f, 6.67f, 8.67f, 6f, 9.5f, 6f);
                pathBuilder.reflectiveCurveTo(11f, 6.67f, 11f, 7.5f);
                pathBuilder.close();
                ImageVector.Builder.addPath$default(builder, pathBuilder.commands, fillBrush);
                ImageVector materialPalette = builder.build();
                PaletteIconCache.cachedImage = materialPalette;
                return materialPalette;
            }
            case "color_lens": {
                ImageVector cached = ColorLensIconCache.cachedImage;
                if (cached != null) return cached;
                // Built and cached like the other icons; the result is stored in
                // ColorLensIconCache.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.ColorLens", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fillBrush = new SolidColor(Colors.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(12f, 3f);
                pathBuilder.relativeCubicTo(-4.97f, 0f, -9f, 4.03f, -9f, 9f);
                pathBuilder.relativeReflectiveCurveTo(4.03f, 9f, 9.0f, 9.0f);
                pathBuilder.relativeCubicTo(0.83f, 0f, 1.5f, -0.67f, 1.5f, -1.5f);
                pathBuilder.relativeCubicTo(0f, -0.39f, -0.15f, -0.74f, -0.39f, -1.01f);
                pathBuilder.relativeCubicTo(-0.23f, -0.26f, -0.38f, -0.61f, -0.38f, -0.99f);
                pathBuilder.relativeCubicTo(0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f);
                pathBuilder.lineTo(16.0f, 16.0f);
                pathBuilder.relativeCubicTo(2.76f, 0f, 5f, -2.24f, 5f, -5f);
                pathBuilder.relativeCubicTo(0f, -4.42f, -4.03f, -8f, -9f, -8f);
                pathBuilder.close();
                pathBuilder.moveTo(6.5f, 12f);
                pathBuilder.relativeCubicTo(-0.83f, 0f, -1.5f, -0.67f, -1.5f, -1.5f);
                pathBuilder.reflectiveCurveTo(5.67f, 9f, 6.5f, 9f);
                pathBuilder.reflectiveCurveTo(8f, 9.67f, 8f, 10.5f);
                pathBuilder.reflectiveCurveTo(7.33f, 12f, 6.5f, 12f);
                pathBuilder.close();
                pathBuilder.moveTo(9.5f, 8f);
                pathBuilder.cubicTo(8.67f, 8f, 8f, 7.33f, 8f, 6.5f);
                pathBuilder.reflectiveCurveTo(8.67f, 5f, 9.5f, 5f);
                pathBuilder.relativeReflectiveCurveTo(1.5f, 0.67f, 1.5f, 1.5f);
                pathBuilder.reflectiveCurveTo(10.33f, 8f, 9.5f, 8f);
                pathBuilder.close();
                pathBuilder.moveTo(14.5f, 8f);
                pathBuilder.relativeCubicTo(-0.83f, 0f, -1.5f, -0.67f, -1.5f, -1.5f);
                pathBuilder.reflectiveCurveTo(13.67f, 5f, 14.5f, 5f);
                pathBuilder.relativeReflectiveCurveTo(1.5f, 0.67f, 1.5f, 1.5f);
                pathBuilder.reflectiveCurveTo(15.33f, 8f, 14.5f, 8f);
                pathBuilder.close();
                pathBuilder.moveTo(17.5f, 12f);
                pathBuilder.relativeCubicTo(-0.83f, 0f, -1.5f, -0.67f, -1.5f, -1.5f);
                pathBuilder.reflectiveCurveTo(16.67f, 9f, 17.5f, 9f);
                pathBuilder.relativeReflectiveCurveTo(1.5f, 0.67f, 1.5f, 1.5f);
                pathBuilder.relativeReflectiveCurveTo(-0.67f, 1.5f, -1.5f, 1.5f);
                pathBuilder.close();
                ImageVector.Builder.addPath$default(builder, pathBuilder.commands, fillBrush);
                ImageVector materialForegroundIcon = builder.build();
                ColorLensIconCache.cachedImage = materialForegroundIcon;
                return materialForegroundIcon;
            }
            case "image": {
                ImageVector cached = ImageIconCache.cachedImage;
                if (cached != null) return cached;
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Image", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fillBrush = new SolidColor(Colors.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(21f, 19f);
                pathBuilder.addCommand(new PathCommand.Sized(5f));
                pathBuilder.relativeCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2f, -2f);
                pathBuilder.horizontalLineTo(5f);
                pathBuilder.relativeCubicTo(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
                pathBuilder.verticalLineTo(14f);
                pathBuilder.relativeCubicTo(0.0f, 1.1f, 0.9f, 2f, 2f, 2f);
                pathBuilder.relativeHorizontalLineTo(14f);
                pathBuilder.relativeCubicTo(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                pathBuilder.close();
                pathBuilder.moveTo(8.5f, 13.5f);
                pathBuilder.relativeLineTo(2.5f, 3.01f);
                pathBuilder.lineTo(14.5f, 12f);
                pathBuilder.relativeLineTo(4.5f, 6f);
                pathBuilder.horizontalLineTo(5f);
                pathBuilder.relativeLineTo(3.5f, -4.5f);
                pathBuilder.close();
                ImageVector.Builder.addPath$default(builder, pathBuilder.commands, fillBrush);
                ImageVector materialImageIcon = builder.build();
                ImageIconCache.cachedImage = materialImageIcon;
                return materialImageIcon;
            }
            case "draw": {
                ImageVector cached = DrawIconCache.cachedImage;
                if (cached != null) return cached;
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Draw", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fillBrush = new SolidColor(Colors.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(18.85f, 10.39f);
                pathBuilder.relativeLineTo(1.06f, -1.06f);
                pathBuilder.relativeCubicTo(0.78f, -0.78f, 0.78f, -2.05f, 0f, -2.83f);
                pathBuilder.lineTo(18.5f, 5.09f);
                pathBuilder.relativeCubicTo(-0.78f, -0.78f, -2.05f, -0.78f, -2.83f, 0f);
                pathBuilder.relativeLineTo(-1.06f, 1.06f);
                pathBuilder.lineTo(18.85f, 10.39f);
                pathBuilder.close();
                pathBuilder.moveTo(13.19f, 7.56f);
                pathBuilder.lineTo(4f, 16.76f);
                pathBuilder.addCommand(new PathCommand.Sized(21f));
                pathBuilder.relativeHorizontalLineTo(4.24f);
                pathBuilder.relativeLineTo(9.19f, -9.19f);
                pathBuilder.lineTo(13.19f, 7.56f);
                pathBuilder.close();
                pathBuilder.moveTo(19f, 17.5f);
                pathBuilder.relativeCubicTo(0f, 2.19f, -2.54f, 3.5f, -5f, 3.5f);
                pathBuilder.relativeCubicTo(-0.55f, 0f, -1.0f, -0.45f, -1.0f, -1.0f);
                pathBuilder.relativeReflectiveCurveTo(0.45f, -1f, 1f, -1.0f);
                pathBuilder.relativeCubicTo(1.54f, 0f, 3f, -0.73f, 3f, -1.5f);
                pathBuilder.relativeCubicTo(0.0f, -0.47f, -0.48f, -0.87f, -1.23f, -1.2f);
                pathBuilder.relativeLineTo(1.48f, -1.48f);
                pathBuilder.cubicTo(18.32f, 15.45f, 19f, 16.29f, 19f, 17.5f);
                pathBuilder.close();
                pathBuilder.moveTo(4.58f, 13.35f);
                pathBuilder.cubicTo(3.61f, 12.79f, 3.0f, 12.06f, 3.0f, 11.0f);
                pathBuilder.relativeCubicTo(0f, -1.8f, 1.89f, -2.63f, 3.56f, -3.36f);
                pathBuilder.cubicTo(7.59f, 7.18f, 9f, 6.56f, 9f, 6f);
                pathBuilder.relativeCubicTo(0f, -0.41f, -0.78f, -1.0f, -2f, -1.0f);
                pathBuilder.cubicTo(5.74f, 5f, 5.2f, 5.61f, 5.17f, 5.64f);
                pathBuilder.cubicTo(4.82f, 6.05f, 4.19f, 6.1f, 3.77f, 5.76f);
                pathBuilder.cubicTo(3.36f, 5.42f, 3.28f, 4.81f, 3.62f, 4.38f);
                pathBuilder.cubicTo(3.73f, 4.24f, 4.76f, 3f, 7f, 3f);
                pathBuilder.relativeCubicTo(2.24f, 0f, 4f, 1.32f, 4f, 3f);
                pathBuilder.relativeCubicTo(0f, 1.87f, -1.93f, 2.72f, -3.64f, 3.47f);
                pathBuilder.cubicTo(6.42f, 9.88f, 5f, 10.5f, 5f, 11.0f);
                pathBuilder.relativeCubicTo(0f, 0.31f, 0.43f, 0.6f, 1.07f, 0.86f);
                pathBuilder.lineTo(4.58f, 13.35f);
                pathBuilder.close();
                ImageVector.Builder.addPath$default(builder, pathBuilder.commands, fillBrush);
                ImageVector materialLeadingIcon = builder.build();
                DrawIconCache.cachedImage = materialLeadingIcon;
                return materialLeadingIcon;
            }
            case "layers": {
                ImageVector cached = LayersIconCache.cachedImage;
                if (cached != null) return cached;
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Layers", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fillBrush = new SolidColor(Colors.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(11.99f, 18.54f);
                pathBuilder.relativeLineTo(-7.37f, -5.73f);
                pathBuilder.lineTo(3f, 14.07f);
                pathBuilder.relativeLineTo(9f, 7f);
                pathBuilder.relativeLineTo(9f, -7f);
                pathBuilder.relativeLineTo(-1.63f, -1.27f);
                pathBuilder.relativeLineTo(-7.38f, 5.74f);
                pathBuilder.close();
                pathBuilder.moveTo(12f, 16f);
                pathBuilder.relativeLineTo(7.36f, -5.73f);
                pathBuilder.lineTo(21f, 9f);
                pathBuilder.relativeLineTo(-9f, -7f);
                pathBuilder.relativeLineTo(-9f, 7f);
                pathBuilder.relativeLineTo(1.63f, 1.27f);
                pathBuilder.lineTo(12f, 16f);
                pathBuilder.close();
                ImageVector.Builder.addPath$default(builder, pathBuilder.commands, fillBrush);
                ImageVector layers = builder.build();
                LayersIconCache.cachedImage = layers;
                return layers;
            }
            case "settings": {
                // settings, star and check_circle come from their own classes, which own any
                // caching for those icons.
                return SettingsIcons.settingsIcon();
            }
            case "star": {
                return StarIcon.getIcon();
            }
            case "check_circle": {
                return CheckCircleIcon.getIcon();
            }
            case "auto_awesome": {
                ImageVector cached = AutoAwesomeIconCache.cachedImage;
                if (cached != null) return cached;
                ImageVector.Builder builder = new ImageVector.Builder("Filled.AutoAwesome", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fillBrush = new SolidColor(Colors.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(19f, 9f);
                pathBuilder.relativeLineTo(1.25f, -2.75f);
                pathBuilder.lineTo(23f, 5f);
                pathBuilder.relativeLineTo(-2.75f, -1.25f);
                pathBuilder.lineTo(19f, 1f);
                pathBuilder.relativeLineTo(-1.25f, 2.75f);
                pathBuilder.lineTo(15f, 5f);
                pathBuilder.relativeLineTo(2.75f, 1.25f);
                pathBuilder.lineTo(19f, 9f);
                pathBuilder.close();
                pathBuilder.moveTo(11.5f, 9.5f);
                pathBuilder.lineTo(9f, 4f);
                pathBuilder.lineTo(6.5f, 9.5f);
                pathBuilder.lineTo(1f, 12f);
                pathBuilder.relativeLineTo(5.5f, 2.5f);
                pathBuilder.lineTo(9f, 20f);
                pathBuilder.relativeLineTo(2.5f, -5.5f);
                pathBuilder.lineTo(17f, 12f);
                pathBuilder.relativeLineTo(-5.5f, -2.5f);
                pathBuilder.close();
                pathBuilder.moveTo(19f, 15f);
                pathBuilder.relativeLineTo(-1.25f, 2.75f);
                pathBuilder.lineTo(15f, 19f);
                pathBuilder.relativeLineTo(2.75f, 1.25f);
                pathBuilder.lineTo(19f, 23f);
                pathBuilder.relativeLineTo(1.25f, -2.75f);
                pathBuilder.lineTo(23f, 19f);
                pathBuilder.relativeLineTo(-2.75f, -1.25f);
                pathBuilder.lineTo(19f, 15f);
                pathBuilder.close();
                ImageVector.Builder.addPath$default(builder, pathBuilder.commands, fillBrush);
                ImageVector materialLeadingIcon = builder.build();
                AutoAwesomeIconCache.cachedImage = materialLeadingIcon;
                return materialLeadingIcon;
            }
            case "visibility": {
                ImageVector cached = VisibilityIconCache.cachedImage;
                if (cached != null) return cached;
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Visibility", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fillBrush = new SolidColor(Colors.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(12f, 4.5f);
                pathBuilder.cubicTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12f);
                pathBuilder.relativeCubicTo(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                pathBuilder.relativeReflectiveCurveTo(9.27f, -3.11f, 11.0f, -7.5f);
                pathBuilder.relativeCubicTo(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                pathBuilder.close();
                pathBuilder.moveTo(12f, 17f);
                pathBuilder.relativeCubicTo(-2.76f, 0f, -5f, -2.24f, -5f, -5f);
                pathBuilder.relativeReflectiveCurveTo(2.24f, -5f, 5f, -5.0f);
                pathBuilder.relativeReflectiveCurveTo(5f, 2.24f, 5f, 5f);
                pathBuilder.relativeReflectiveCurveTo(-2.24f, 5f, -5f, 5f);
                pathBuilder.close();
                pathBuilder.moveTo(12f, 9f);
                pathBuilder.relativeCubicTo(-1.66f, 0f, -3f, 1.34f, -3f, 3f);
                pathBuilder.relativeReflectiveCurveTo(1.34f, 3f, 3f, 3.0f);
                pathBuilder.relativeReflectiveCurveTo(3.0f, -1.34f, 3f, -3f);
                pathBuilder.relativeReflectiveCurveTo(-1.34f, -3f, -3f, -3f);
                pathBuilder.close();
                ImageVector.Builder.addPath$default(builder, pathBuilder.commands, fillBrush);
                ImageVector materialTrailingIcon = builder.build();
                VisibilityIconCache.cachedImage = materialTrailingIcon;
                return materialTrailingIcon;
            }
            case "dashboard": {
                ImageVector cached = DashboardIconCache.cachedImage;
                if (cached != null) return cached;
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Dashboard", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fillBrush = new SolidColor(Colors.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(3f, 13f);
                pathBuilder.relativeHorizontalLineTo(8f);
                pathBuilder.lineTo(11f, 3f);
                pathBuilder.lineTo(3f, 3f);
                pathBuilder.verticalLineTo(10f);
                pathBuilder.close();
                pathBuilder.moveTo(3f, 21f);
                pathBuilder.relativeHorizontalLineTo(8f);
                pathBuilder.verticalLineTo(-6f);
                pathBuilder.lineTo(3f, 15f);
                pathBuilder.verticalLineTo(6f);
                pathBuilder.close();
                pathBuilder.moveTo(13f, 21f);
                pathBuilder.relativeHorizontalLineTo(8f);
                pathBuilder.lineTo(21f, 11f);
                pathBuilder.relativeHorizontalLineTo(-8f);
                pathBuilder.verticalLineTo(10f);
                pathBuilder.close();
                pathBuilder.moveTo(13f, 3f);
                pathBuilder.verticalLineTo(6f);
                pathBuilder.relativeHorizontalLineTo(8f);
                pathBuilder.lineTo(21f, 3f);
                pathBuilder.relativeHorizontalLineTo(-8f);
                pathBuilder.close();
                ImageVector.Builder.addPath$default(builder, pathBuilder.commands, fillBrush);
                ImageVector dashboard = builder.build();
                DashboardIconCache.cachedImage = dashboard;
                return dashboard;
            }
            case "edit": {
                ImageVector cached = EditIconCache.cachedImage;
                if (cached != null) return cached;
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Edit", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fillBrush = new SolidColor(Colors.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(3f, 17.25f);
                pathBuilder.addCommand(new PathCommand.Sized(21f));
                pathBuilder.relativeHorizontalLineTo(3.75f);
                pathBuilder.lineTo(17.81f, 9.94f);
                pathBuilder.relativeLineTo(-3.75f, -3.75f);
                pathBuilder.lineTo(3f, 17.25f);
                pathBuilder.close();
                pathBuilder.moveTo(20.71f, 7.04f);
                pathBuilder.relativeCubicTo(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f);
                pathBuilder.relativeLineTo(-2.34f, -2.34f);
                pathBuilder.relativeCubicTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f);
                pathBuilder.relativeLineTo(-1.83f, 1.83f);
                pathBuilder.relativeLineTo(3.75f, 3.75f);
                pathBuilder.relativeLineTo(1.83f, -1.83f);
                pathBuilder.close();
                ImageVector.Builder.addPath$default(builder, pathBuilder.commands, fillBrush);
                ImageVector materialIcon = builder.build();
                EditIconCache.cachedImage = materialIcon;
                return materialIcon;
            }
            // Unknown names, including an empty string, get the same icon as "star" instead of
            // null or an exception from this method.
            default: {
                return StarIcon.getIcon();
            }
        }
    }

    public static boolean isEnabled() {
        // The answer comes entirely from the manager's isAnyDirty.
        return getDoodleManager().isAnyDirty();
    }

    public static final Lazy lazyOf(Function0 initializer) {
        ArgumentChecks.checkMode(3, "mode");
        Checks.checkNotNullParameter(initializer, "initializer");
        // Index 0 gives SynchronizedLazy, 1 PublicationLazy, 2 UnsafeLazy, and any other value
        // throws IllegalEventException. The argument is always 3, so the branch taken depends only
        // on what minusOne returns for 3.
        int modeIndex = IntrinsicMeasureUtils.minusOne(3);
        Lazy lazy;
        if (modeIndex != 0) {
            if (modeIndex != 1) {
                if (modeIndex != 2) throw new IllegalEventException();
                lazy = new UnsafeLazy<>(initializer);
            } else {
                lazy = new PublicationLazy<>(initializer);
            }
        } else {
            lazy = new SynchronizedLazy<>(initializer);
        }
        return lazy;
    }

    /**
     * Builds a SynchronizedLazy around initializer directly, without the mode dispatch that lazyOf
     * performs.
     */
    public static final SynchronizedLazy newUnsafeLazy(Function0 initializer) {
        Checks.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazy<>(initializer);
    }

    public static final Saver rememberSaveableState(Function2 save, Function1 restore) {
        Checks.checkNotNullParameter(save, "save");
        Checks.checkNotNullParameter(restore, "restore");
        // The save function is wrapped in a ListSaver first; the restore function is checked and
        // then paired with it.
        ListSaver listSaver = new ListSaver(save);
        // requireArity is given 1 and restore before the Saver is created, so a restore function
        // of another arity is caught here rather than at restore time.
        Preconditions.requireArity(1, restore);
        return SaverFactory.create(listSaver, restore);
    }

    /**
     * Redo takes the top of the current board's undo stack and appends it back to the shapes list.
     * Nothing happens when there is no current board.
     */
    public static void redoLastAction() {
        DoodleBoard currentBoard = getDoodleManager().currentBoard;
        if (currentBoard != null) {
            UndoStack undoStack = currentBoard.undoStack;
            // An empty stack skips the pop, but the notification and refresh below still run.
            if (!undoStack.stack.isEmpty()) {
                BoardItem popped = undoStack.stack.pop();
                if (popped != null) {
                    // A wrapped item comes back with locked set to true, whatever value undo left
                    // in it.
                    if (popped instanceof ItemWrapper) {
                        popped.state.locked = true;
                    }
                    // Appending puts the item back where undo took it when nothing was added in
                    // between: shapes [A,B] undo to [A] with stack [B], and redo returns [A,B].
                    currentBoard.shapes.add(popped);
                }
            }
            DoodleEvent.notifyChanged();
            currentBoard.refreshView();
        }
        getDoodleManager();
    }

    public static final ScrollState rememberScrollState(ComposerCarrier composer) {
        // The two setIndex calls each have a matching clearSelection call below. The remembered
        // initializer and the remembered ScrollState are set up in between.
        composer.setIndex(-1464256199);
        ComposeKeyTag composeKeyTag = ComposeStatics.KEY;
        Object[] args = new Object[0];
        Saver saver = ScrollState.Companion.getSaver();
        Integer startIndex = 0;

        composer.setIndex(1157296644);
        // The initializer is recreated when containsItem reports the start index 0 or when the
        // current slot holds the EMPTY holder; otherwise the stored ScrollInitializer is reused.
        boolean changed = composer.containsItem(startIndex);
        Object v = composer.getCurrentValue();
        if (changed || v == ComposerCarrier.EmptyHolder.EMPTY) {
            v = new ScrollInitializer(0);
            composer.bindItem(v);
        }
        composer.clearSelection();
        // rememberSaveable gets no inputs, ScrollState's saver and the initializer, so the state
        // is first created by ScrollInitializer(0) and later restored through the saver.
        ScrollState scrollState = (ScrollState) MathUtils.rememberSaveable(args, saver, (Function0) v, composer, 4);

        composer.clearSelection();

        return scrollState;
    }

    public static Modifier applyShadow(Modifier modifier, float elevation, ShapeProvider shape, boolean clip, int mask) {
        // set mask bits select the default values
        ShapeProvider actualShape = (mask & 2) != 0 ? RectangleShape.SHAPE : shape;
        // With bit 4 set, clipping follows the elevation: 4f gives true, while 0f or a negative
        // value gives false. With the bit clear, the caller's clip is used.
        boolean actualClip = (mask & 4) != 0 ? Float.compare(elevation, 0) > 0 : clip;
        // When bit 8 or bit 16 is clear the colour is 0L, because the signature has no colour
        // parameter to fall back on.
        long actualAmbient = (mask & 8) != 0 ? ColorConstants.DEFAULT_SHADOW_COLOR : 0L;
        long actualSpot = (mask & 16) != 0 ? ColorConstants.DEFAULT_SHADOW_COLOR : 0L;

        Checks.checkNotNullParameter(modifier, "$this$shadow");
        Checks.checkNotNullParameter(actualShape, "shape");

        // A shadow layer is added only for a positive elevation or when clipping is requested.
        if (Float.compare(elevation, 0) > 0 || actualClip) {
            // The shadow values go into a graphicsLayer block, which is combined onto the incoming
            // modifier; otherwise the modifier is returned unchanged.
            modifier = LayerModifiers.applyLayer(modifier,
                    androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion,
                            new ShadowLayerBlock(elevation, actualShape, actualClip, actualAmbient, actualSpot)));
        }
        return modifier;
    }

    public static void refreshBoardBackground() {
        // Nothing is changed when the navigator has no BoardInfo for its current index. Otherwise
        // that board's background colour and texture type are pushed into the manager.
        int currentIndex = getDoodleManager().boardNavigator.getCurrentIndex();
        BoardInfo boardInfo = getDoodleManager().boardNavigator.getBoardInfo(currentIndex);
        if (boardInfo != null) {
            getDoodleManager().setPenColorAndMode(boardInfo.backgroundColor, boardInfo.textureType);
        }
    }

    public static final long scaleSize(long size, long scale) {
        float width = PackedValues.unpackX(size);
        long unspecified = UnspecifiedValues.UNSPECIFIED;
        // The scale is checked before either component is read; a scale equal to UNSPECIFIED
        // throws this message.
        if (scale == unspecified) {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        // The scale's high 32 bits hold the x factor as float bits: a scale packed from (2f, 0.5f)
        // applied to a size of (100, 40) gives width 200.
        float scaledWidth = Float.intBitsToFloat((int) (scale >> 32)) * width;
        float height = PackedValues.unpackY(size);
        if (scale == unspecified) {
            throw new IllegalStateException("ScaleFactor is unspecified".toString());
        }
        // The low 32 bits hold the y factor, so the example gives height 20 and the result packs
        // (200, 20).
        return CommonUtils.packSize(scaledWidth, Float.intBitsToFloat((int) (scale & 0x00000000FFFFFFFFL)) * height);
    }

    public static final Object unwrapValue(Object value) {
        // Only a Wrapper whose content is non-null is unwrapped; any other value, null included,
        // is returned as passed.
        Wrapper wrapper = value instanceof Wrapper ? (Wrapper) value : null;
        if (wrapper != null) {
            WrappedItem content = wrapper.content;
            if (content != null) {
                value = content;
            }
        }
        return value;
    }

    /**
     * Undo moves the current board's last shape onto its undo stack, the reverse of
     * redoLastAction. Nothing happens when there is no current board.
     */
    public static void undoLastAction() {
        DoodleBoard currentBoard = getDoodleManager().currentBoard;
        if (currentBoard != null) {
            UndoStack undoStack = currentBoard.undoStack;
            undoStack.getClass();
            List<BoardItem> shapes = currentBoard.shapes;
            // An item moves only when there is a shape to take and the stack does not hold exactly
            // 100 items. In every other case nothing moves, but the notify and refresh below still
            // run.
            if (!shapes.isEmpty() && undoStack.stack.size() != 100) {
                BoardItem removed = shapes.remove(shapes.size() - 1);
                if (removed != null) {
                    if (removed instanceof ItemWrapper) {
                        // XOR flips locked, so a locked wrapped item becomes unlocked and an
                        // unlocked one becomes locked; redo later sets it to true.
                        removed.state.locked ^= true;
                    }
                    // Pushing puts the most recently undone item on top, which is the one
                    // redoLastAction restores first.
                    undoStack.stack.push(removed);
                    DoodleEvent.notifyChanged();
                }
            }
            DoodleEvent.notifyChanged();
            currentBoard.refreshView();
        }
        getDoodleManager();
    }

    public static final void appendWithPlus(StringBuilder builder, String part) {
        // A '+' separator goes only between parts: appending "a" and then "b" to an empty builder
        // gives "a+b", with no leading '+'.
        if ((builder.length() > 0 ? 1 : 0) != 0) {
            builder.append('+');
        }
        builder.append(part);
    }

    public static Modifier applyScrollState(Modifier modifier, ScrollState state) {
        Checks.checkNotNullParameter(modifier, "<this>");
        Checks.checkNotNullParameter(state, "state");
        // A ScrollModifier built from state is attached under LayerModifiers.layerKey; its other
        // three constructor arguments are fixed.
        return ModifierUtils.applyModifier(modifier, LayerModifiers.layerKey,
                new ScrollModifier(state, null, false, true));
    }

    public static final long packFloats(float x, float y) {
        long bits1 = Float.floatToIntBits(x);
        // x goes in the high 32 bits and y in the low 32, so packFloats(1f, 2f) gives
        // 0x3F80000040000000. The mask stops a negative int, such as the bits of -1f, from
        // sign-extending over x's half.
        long packed = Float.floatToIntBits(y) & 0x00000000FFFFFFFFL | bits1 << 32;
        return packed;
    }

    public static String formatLogPair(String first, String second) {
        // A null second part becomes empty, so ("a", null) gives "[a][]". Both branches below
        // produce the same "[first][second]" text.
        if (second == null) second = "";
        if (!AppConfig.getConfig().isDebugEnabled(null)) return "[" + first + "][" + second + "]";
        return String.format("[%s][%s]", first, second);
    }

    public static HashMap buildPayResult(IdCallback callback, String resultString) {
        int code = ResultCodes.codeFor(6001);
        HashMap map = new HashMap();
        // These defaults survive only when parsing throws. A successful parse replaces the whole
        // map, so "memo" and "result" are present only if resultString contains them.
        map.put("resultStatus", Integer.toString(ResultCodes.statusOf(code)));
        map.put("memo", ResultCodes.memoOf(code));
        map.put("result", "");
        try {
            map = parseResultString(resultString);
        } catch (Throwable e) {
            // Any parse failure is logged against the callback and the default map is returned
            // instead of propagating the error.
            Logger.logError(callback, "biz", "FormatResultEx", e);
        }
        return map;
    }

    public static HashMap parseResultString(String resultString) {
        // Each ';'-separated entry has the form key={value}; the key is the text before the first
        // "={" in the entry.
        String[] entries = resultString.split(";");
        HashMap resultMap = new HashMap();
        for (String entry : entries) {
            // An entry without "={" makes indexOf return -1 and substring throw, which ends the
            // whole parse. An empty input string fails this way on its single empty entry.
            String keyPart = entry.substring(0, entry.indexOf("={"));
            String delimiter = BoolFormatter.findDelimiter(keyPart, "={");
            int valueStart = entry.indexOf(delimiter) + delimiter.length();
            // The value runs from just past the delimiter to the last '}' in the entry:
            // "code={42}" with delimiter "={" gives key "code" and value "42".
            int valueEnd = entry.lastIndexOf("}");
            // When a key repeats, the later entry's value replaces the earlier one.
            resultMap.put(keyPart, entry.substring(valueStart, valueEnd));
        }
        return resultMap;
    }

    public static void unzipFile(String zipFilePath, String destinationDir) throws IOException {
        File dest = new File(destinationDir);
        // An existing destination is reused; a missing one is created together with any missing
        // parents, and failure to create it throws.
        if (!dest.exists() && !dest.mkdirs()) {
            throw new IOException(IntFormatter.format("Failed to create destination directory: ", destinationDir));
        }
        try (FileInputStream fis = new FileInputStream(zipFilePath); ZipInputStream zis = new ZipInputStream(fis)) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File newFile = new File(dest, entry.getName());
                // Canonical paths resolve ".." and symbolic links, so an entry such as "../x" that
                // lands outside dest is rejected before anything is written. The appended
                // separator stops a sibling such as "dest2" from passing the prefix test.
                if (!newFile.getCanonicalPath().startsWith(dest.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry is trying to escape the target directory: " + entry.getName());
                }
                // A directory entry only ensures the directory exists. A file entry first creates
                // its parent directories, because entries can arrive before the entries for their
                // directories.
                if (entry.isDirectory()) {
                    if (!newFile.isDirectory() && !newFile.mkdirs()) {
                        throw new IOException("Failed to create directory: " + newFile.getAbsolutePath());
                    }
                } else {
                    File parent = newFile.getParentFile();
                    if (!parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("Failed to create parent directory: " + parent.getAbsolutePath());
                    }
                    // An existing file at this path is overwritten. The 1 KB buffer is copied
                    // until read stops returning data for the current entry.
                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, bytesRead);
                        }
                    }
                }
                // Closing the entry moves the stream to the next header for getNextEntry. An
                // exception partway through leaves the files already extracted in place.
                zis.closeEntry();
            }
        }
    }

    /**
     * Renders the stack trace of the given throwable into a string; the result is discarded.
     *
     * @param e The throwable whose stack trace is rendered.
     */
    public static void logStackTrace(Throwable e) {
        // Any failure while rendering is swallowed, so callers that invoke this from their own
        // catch blocks never receive a second exception from it.
        try {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            e.printStackTrace(printWriter);
        } catch (Throwable ignored) {
            // ignored
        }
    }

    /**
     * Starts at -1. elapsedRealtime counts from boot, so the first check passes once the device
     * has been up for 3000 ms or more.
     */
    public static long lastCallTime = -1L;

    /**
     * Checks whether this call comes less than 3 seconds after the last accepted one.
     * @return true if it is a fast click; otherwise false.
     */
    public static boolean isFastClick() {
        // A rejected call leaves lastCallTime unchanged, so the window runs from the last accepted
        // call. If a call is accepted at 10000 ms, a call at 12000 ms is fast, and a call at 13500
        // ms is accepted and restarts the window.
        boolean isFastClick = false;
        // Holding the class lock keeps the read, compare and write of lastCallTime together when
        // several threads call at once.
        synchronized (AppHelper.class) {
            long currentTime = SystemClock.elapsedRealtime();
            long elapsedTime = currentTime - lastCallTime;
            if (elapsedTime < 3000) {
                isFastClick = true;
            } else {
                lastCallTime = currentTime;
            }
        }

        return isFastClick;
    }

    public static String extractField(String input, String key) {
        try {
            // Match the content within curly braces for the given key
            String regex = "(^|;)" + key + "=\\{([^}]*?)\\}";
            // The key must sit at the start of the input or right after a ';', and the non-greedy
            // group stops at the first '}'. So "a={1};memo={ok}" with key "memo" gives "ok", while
            // key "emo" matches nothing.
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(input);

            if (matcher.find()) {
                return matcher.group(2);
            }
        } catch (Throwable e) {
            // A key that makes the pattern invalid throws inside this try, so such keys also
            // produce the "?" result.
            logStackTrace(e);
        }

        return "?"; // Return default if parsing fails or key not found
    }

    public static void applyPenState(PenState penState) {
        Checks.checkNotNullParameter(penState, "penState");

        BoardManager manager = getDoodleManager();
        // The tool index decides the doodle mode: mode 3 only when the index equals 1, and mode 2
        // for every other index, 0 included.
        int selectedIndex = IntrinsicMeasureUtils.minusOne(penState.currentTool);
        int fillStyle = 2;
        int doodleMode = selectedIndex != 0 && selectedIndex == 1 ? 3 : 2;

        ToolConfig config = manager.paintSettings;
        config.mode = doodleMode;

        int penColor;
        // A colour of 0 is treated as unset and gives -1, which has all 32 bits set.
        if (penState.getCurrentPenColor() == 0) {
            penColor = -1;
        } else {
            penColor = penState.getCurrentPenColor();
        }
        // Alpha replaces the colour's top byte. Alpha 128 on colour 0xFF112233 gives 0x80112233,
        // and an unset colour (turned into -1 above) with alpha 255 gives 0xFFFFFFFF.
        int finalColor = config.argb = penState.getCurrentPen().alpha << 24 | 0x00FFFFFF & penColor;
        float penSize;
        // A size of 0 or less falls back to 16. The value is truncated to int, so 12.7 becomes
        // 12.
        if (penState.getCurrentPen().getSize() <= 0.0F) {
            penState.getCurrentPen().getSize();
            penSize = 16.0F;
        } else {
            penSize = penState.getCurrentPen().getSize();
        }
        int size = (int) penSize;
        // The pen type's highlighted flag sets fill, and fill chooses style 2 instead of 0.
        boolean isFill = config.fill = penState.currentPenType.highlighted;
        config.size = size;
        config.style = !isFill ? 0 : fillStyle;

        int alpha = penState.getCurrentPen().alpha;
    }

    public static String parseExternalSdkData(String input) {
        String result = null;
        try {
            String[] split = input.split(";");
            for (String s : split) {
                // Splitting with a limit of 2 cuts only at the first '=', so any '=' inside the
                // value is kept.
                String[] split2 = s.split("=", 2);
                if (split2.length == 2) {
                    String trim = split2[0].trim();
                    String trim2 = split2[1].trim();
                    if (TextUtils.equals(trim, "externalSdkData")) {
                        // The first and last characters of the trimmed value are dropped, so
                        // "{abc}" becomes "abc", and a later matching entry overwrites an earlier
                        // one. A value shorter than two characters makes substring throw; the
                        // error is caught and whatever was found before it is returned.
                        result = trim2.substring(1, trim2.length() - 1);
                    }
                }
            }
        } catch (Throwable th) {
            logStackTrace(th);
        }
        // Returns null when no entry has the key externalSdkData.
        return result;
    }

    public static final UndeliveredException deliverUndelivered(Function1 handler, Object arg, UndeliveredException previous) {
        try {
            handler.invoke(arg);
        } catch (Throwable thrown) {
            // A new exception is created when there is none yet, or when previous already has this
            // same throwable as its cause. Otherwise the throwable is added to previous as
            // suppressed, so one exception can collect failures from many calls.
            if (previous == null || previous.getCause() == thrown) {
                return new UndeliveredException("Exception in undelivered element handler for " + arg, thrown);
            }
            MathUtils.addSuppressed(previous, thrown);
        }
        // previous comes back unchanged when the handler succeeds, so callers pass the returned
        // value into the next call.
        return previous;
    }

    /**
     * True when the current board's undo stack is non-empty, meaning redoLastAction has something
     * to restore. Returns false when there is no current board.
     */
    public static boolean hasRedoHistory() {
        DoodleBoard doodleBoard = getDoodleManager().currentBoard;
        boolean result = false;
        if (doodleBoard != null ) {
            result = !doodleBoard.undoStack.stack.isEmpty();
        }

        return result;
    }

    /**
     * True whenever the current board has at least one shape, the condition undoLastAction needs
     * before it can move an item.
     */
    public static boolean hasUndoHistory() {
        DoodleBoard currentBoard = getDoodleManager().currentBoard;
        if (currentBoard != null) {
            UndoStack undoStack = currentBoard.undoStack;
            undoStack.getClass();
            List<BoardItem> shapes = currentBoard.shapes;
            if (shapes != null && !shapes.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static Typeface createTypeface(String familyName, FontWeight fontWeight, int fontStyle) {
        // The fast path needs all three conditions: style 0, normal weight, and a null or empty
        // family name; then Typeface.DEFAULT is returned directly.
        if ((fontStyle == 0 ? 1 : 0) != 0) {
            if (Checks.areEqual(fontWeight, FontWeight.Companion.getNormal())) {
                if (familyName == null || familyName.length() == 0) {
                    Typeface defaultTypeface = Typeface.DEFAULT;
                    Checks.checkNotNullExpressionValue(defaultTypeface, "DEFAULT");
                    return defaultTypeface;
                }
            }
        }
        boolean isItalic = fontStyle == 1;
        // A family name is first resolved by name so the weight and italic call works on that
        // family; null starts from DEFAULT. An empty name reaches this line only when the fast
        // path was not taken.
        Typeface baseTypeface = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        // This Typeface.create overload takes a numeric weight, so weight 700 with style 1 gives a
        // 700-weight italic face. The overload exists from API level 28.
        Typeface result = Typeface.create(baseTypeface, fontWeight.getWeight(), isItalic);
        Checks.checkNotNullExpressionValue(result, "create(\n            fami…ontStyle.Italic\n        )");
        return result;
    }

    public static int getNetworkType(Context context) {
        // 16 is returned when there is no network info, when the type is neither mobile nor Wi-Fi,
        // when no mobile subtype matches, and on any exception.
        int type = 16;
        try {
            NetworkInfo networkInfo = DeviceInfoHelper.getNetworkInfo(context);
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subtype = networkInfo.getSubtype();
                // The first value in _values() whose connection-type code equals the subtype is
                // returned, so the order of that array decides between equal codes.
                for (int connectionType : IntrinsicMeasureUtils._values()) {
                    if (IntrinsicMeasureUtils.toConnectionTypeCode(connectionType) == subtype) {
                        return connectionType;
                    }
                }
                return type;
            } else if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            } else {
                return type;
            }
        } catch (Exception ignored) {
        }
        return type;
    }

    public void setCardRadius(CardDelegate cardView, float radiusVal) {
        // The delegate must be a CardView$a whose background is a CardViewDrawable; anything else
        // fails at these casts.
        CardView$a cardDelegate = (CardView$a) cardView;
        // Get the internal card drawable from the delegate
        CardViewDrawable drawable = (CardViewDrawable) cardDelegate.mCardBackground;

        boolean compatPadding = cardDelegate.this$0.getUseCompatPadding();
        boolean preventOverlap = cardDelegate.this$0.getPreventCornerOverlap();

        // The drawable changes only when the radius or either flag differs from what it holds;
        // equal values avoid a path rebuild and a redraw.
        if (radiusVal != drawable.cornerRadius
                || drawable.useCompatPadding != compatPadding
                || drawable.preventCornerOverlap != preventOverlap) {

            drawable.cornerRadius = radiusVal;
            drawable.useCompatPadding = compatPadding;
            drawable.preventCornerOverlap = preventOverlap;

            // Rebuild shapes and ensure redraw
            drawable.rebuildPath(null);
            // rebuildPath runs before invalidateSelf, so the redraw uses the new geometry.
            drawable.invalidateSelf();
        }
        // Padding is recomputed on every call, even when nothing changed above, because it reads
        // the view's flags again.
        updateCardPadding(cardDelegate);

    }

    /**
     * Without compat padding the card gets no shadow padding. With it, horizontal padding is the
     * shadow size, plus (1 - CORNER_FACTOR) * radius when corner overlap is prevented. Both
     * paddings round up, so 10.2 becomes 11.
     */
    public void updateCardPadding(CardDelegate cardView) {
        CardView$a cardDelegate = (CardView$a) cardView;

        if (!cardDelegate.this$0.getUseCompatPadding()) {
            // Zero on all four sides is set before returning, so turning compat padding off clears
            // any shadow padding set earlier.
            cardDelegate.setShadowPadding(0, 0, 0, 0);
            return;
        }

        Drawable drawable = cardDelegate.mCardBackground;
        float radius = ((CardViewDrawable) drawable).cornerRadius;
        float shadowSize = ((CardViewDrawable) drawable).shadowSize;
        float horizontalPadding;

        CardView view = cardDelegate.this$0;
        if (view.getPreventCornerOverlap()) {
            horizontalPadding = (float) ((1.0 - CardViewDefaults.CORNER_FACTOR) * radius + shadowSize);
        } else {
            horizontalPadding = shadowSize;
        }

        int horizontal = (int) Math.ceil(horizontalPadding);
        int vertical = (int) Math.ceil(CardViewDefaults.calculateInset(radius, shadowSize, view.getPreventCornerOverlap()));
        // Horizontal padding goes to left and right, vertical padding to top and bottom.
        cardDelegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public LocaleWrapper parseLocale(String languageTag) {
        Checks.checkNotNullParameter(languageTag, "languageTag");
        // forLanguageTag takes BCP 47 tags such as "en-US"; an ill-formed tag gives a partly
        // filled locale instead of an exception.
        Locale locale = Locale.forLanguageTag(languageTag);
        Checks.checkNotNullExpressionValue(locale, "forLanguageTag(languageTag)");
        return new LocaleWrapper(locale);
    }

    @Override
    public LocaleList getLocaleList() {
        Locale locale = Locale.getDefault();
        Checks.checkNotNullExpressionValue(locale, "getDefault()");
        LocaleWrapper localeWrapper = new LocaleWrapper(locale);
        // The list always has exactly one entry: the JVM default locale at the time of the call.
        List list = ListBuilder.listOf(new LocaleListItem(localeWrapper));
        return new LocaleList(list);
    }

    @Override
    public Object createMap() {
        // A LinkedHashMap returns entries in insertion order when iterated.
        return new LinkedHashMap();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so any throwable, checked ones included, is
        // thrown unchanged without being declared. The RuntimeException return type lets callers
        // write "throw rethrowUnchecked(e)" so the compiler treats that branch as ending.
        throw (T) thrown;
    }

    @Override
    public Typeface resolveTypeface(FontWeight fontWeight, int fontStyle) {
        Checks.checkNotNullParameter(fontWeight, "fontWeight");
        // No family name, so createTypeface starts from Typeface.DEFAULT, or returns it directly
        // for normal upright text.
        return createTypeface(null, fontWeight, fontStyle);
    }

    @Override
    public FontResult passThrough(FontResult r, FontOptions rp) {
        // The font result is returned unchanged and the options are ignored.
        return r;
    }

    @Override
    public Typeface resolveNamedTypeface(FontFamilyName name, FontWeight fontWeight, int fontStyle) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(fontWeight, "fontWeight");
        // The family name's value string is resolved by createTypeface, like a named family.
        return createTypeface(name.value, fontWeight, fontStyle);
    }

    public void drawIcon(float thickness, int changed, int defaultMask, long color, ComposerCarrier composer, Modifier modifier) {
        ComposerImpl composerImpl = composer.getItemAt(1454716052);
        // In defaultMask, bit 1 means the modifier is defaulted, bit 2 the thickness, and bit 4
        // the colour. changed holds the caller's per-parameter state in the slots 0xe, 0x70 and
        // 0x380.
        int modifierDefault = defaultMask & 1;
        int dirty;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 6 in its slot without asking the composer.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            // When the caller gave no state for the modifier, containsItem decides the slot: 4 if
            // it reports the modifier, otherwise 2.
            dirty = (composerImpl.containsItem(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        int thicknessDefault = defaultMask & 2;
        if (thicknessDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Thickness follows the same rule in its own slot: 32 if isScaleAllowed reports it,
            // otherwise 16. A defaulted thickness gets 0x30.
            dirty |= composerImpl.isScaleAllowed(thickness) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            int colorBits;
            // Colour gets 256 only when it is supplied by the caller and isIdPresent reports it; a
            // defaulted colour always gets 128.
            if ((defaultMask & 4) == 0 && composerImpl.isIdPresent(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        // 146 is 2 + 16 + 128, the bits the checks above set when no parameter is reported, and
        // only then is the body skipped. Bit 0 is inside the 0x2db mask, so a call with bit 0 of
        // changed set never takes this branch.
        if ((dirty & 0x2db) == 146 && composerImpl.isReady()) {
            composerImpl.reset();
        } else {
            composerImpl.startDefaults();
            // On a restart call (bit 0 of changed) while the composer is not skipping, reset runs
            // and the defaults below are not applied again.
            if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.reset();
            } else {
                // Defaults are filled in only here: Modifier.Companion for the modifier,
                // Dimens2.dividerThickness for thickness, and a colour resolved from the local
                // Density.
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (thicknessDefault != 0) {
                    thickness = Dimens2.dividerThickness;
                }
                if ((defaultMask & 4) != 0) {
                    ComposeKeyTag composeKeyTag = ComposeStatics.KEY;
                    Density local = (Density) composerImpl.consume(LocalValues.LOCAL_DENSITY);
                    float defaultThickness = Dimens2.dividerThickness;
                    color = LocalValues.resolveDp(local, 20);
                }
            }
            composerImpl.endDefaults();
            ComposeKeyTag composeKeyTag = ComposeStatics.KEY;
            // The divider is a box that fills the width, is thickness high and uses color as its
            // background.
            DividerComposables.box(CommonUtils.background(
                    Modifiers.height(Modifiers.fillMaxWidth(actualModifier), thickness), color), composerImpl, 0);
        }
        UpdateScope updateScope = composerImpl.endRestartGroup();
        // When a scope is returned, its block gets a lambda that carries the resolved arguments,
        // so the composer can call drawIcon again with them.
        if (updateScope != null) {
            updateScope.block = new DrawIconLambda(this, actualModifier, thickness, color, changed, defaultMask);
        }
    }

    public static Object executeInTransaction(androidx.room.RoomDatabase db, Callable callable,
                                              Continuation continuation) {
        try {
            Object result;
            // When the database is open and already in a transaction, the callable runs inline on
            // the calling thread, with no dispatcher switch.
            if (db.isOpenInternal() && db.inTransaction()) {
                result = callable.call();
            } else {
                TransactionElement transactionElement =
                        continuation.getContext().get(TransactionElement.Key);
                CoroutineDispatcher dispatcher;
                // A dispatcher stored by an enclosing transaction in the coroutine context wins;
                // otherwise the database's default dispatcher is used.
                if (transactionElement == null || (dispatcher = transactionElement.dispatcher) == null) {
                    dispatcher = CommonUtils.defaultDispatcher(db);
                }

                result = CoroutineBuilders.withContext(dispatcher,
                        new CallableBlock(callable, null), continuation);
            }
            return result;
        } catch (Throwable undeclaredException) {
            throw  rethrowUnchecked(undeclaredException);
        }
    }

    public static Object executeWithCancellation(androidx.room.RoomDatabase db,
                                                 CancellationSignal signal, Callable callable,
                                                 Continuation continuation) {
        try {
            Object result;
            if (db.isOpenInternal() && db.inTransaction()) {
                result = callable.call();
            } else {
                TransactionElement transactionElement =
                        continuation.getContext().get(TransactionElement.Key);
                CoroutineDispatcher dispatcher;
                if (transactionElement == null || (dispatcher = transactionElement.dispatcher) == null) {
                    // Same choice as executeInTransaction, but the fallback comes from
                    // cancellableDispatcher.
                    dispatcher = CommonUtils.cancellableDispatcher(db);
                }

                // The caller's intercepted continuation is wrapped so the launched job can resume
                // it. initCancellability runs before the handler is registered and before the
                // result is read.
                CancellableContinuationImpl<Object> cancellable = new CancellableContinuationImpl<>(
                        ListBuilder.intercepted(continuation), 1);
                cancellable.initCancellability();
                // The callable runs in a job launched on the global scope with the chosen
                // dispatcher; CallableJob receives cancellable so it can hand back the outcome.
                Job job = CoroutineBuilders.launch(CoroutineConstants.GLOBAL_SCOPE, dispatcher, 0,
                        new CallableJob(callable, cancellable, null), 2);

                // Registered after the launch, so cancelling the waiting coroutine calls
                // CancellationHandler with both the signal and the running job.
                cancellable.invokeOnCancellation(new CancellationHandler(signal, job));
                // Read last: this gives the value if the job has already resumed cancellable, or
                // the suspension marker otherwise.
                result = cancellable.getResult();
            }
            return result;
        } catch (Throwable undeclaredException) {
            throw rethrowUnchecked(undeclaredException);
        }
    }

    public static int getBackgroundColor() {
        int index = getDoodleManager().boardNavigator.getCurrentIndex();
        BoardInfo info = getDoodleManager().boardNavigator.getBoardInfo(index);
        int color;
        // The board's own background colour comes first; the paint settings colour is used only
        // when the navigator has no BoardInfo for the current index.
        if (info != null) {
            color = info.backgroundColor;
        } else {
            color = getDoodleManager().paintSettings.color;
        }

        // A resolved colour of 0 is replaced by this fixed non-zero constant, so the method never
        // returns 0.
        if (color == 0) {
            return -14736852;
        }

        Integer.toHexString(getDoodleManager().paintSettings.color);

        return color;
    }

    public static AppHelper instance;

    public static void logFormattedPair(String first, String second) {
        // The formatted string is built and then discarded.
        formatLogPair(first, second);
    }

    public static final int MAX_RETRY_COUNT = 9;

    /**
     * Each Sentinel is a separate object labelled with its own string, so no two tokens are the
     * same reference.
     */
    public static final Sentinel RESUME_TOKEN = new Sentinel("RESUME_TOKEN");
    public static final Sentinel COMPLETING_ALREADY_TOKEN = new Sentinel("COMPLETING_ALREADY");
    public static final Sentinel COMPLETING_WAITING_TOKEN = new Sentinel("COMPLETING_WAITING_CHILDREN");
    public static final Sentinel COMPLETING_RETRY_TOKEN = new Sentinel("COMPLETING_RETRY");
    public static final Sentinel TOO_LATE_TO_CANCEL_TOKEN = new Sentinel("TOO_LATE_TO_CANCEL");
    public static final Sentinel SEALED_TOKEN = new Sentinel("SEALED");
    public static final BoolResult FALSE_RESULT = new BoolResult(false);
    public static final BoolResult TRUE_RESULT = new BoolResult(true);

    public static final int DEFAULT_PADDING = 6;
    public static final int TEXT_SIZE_DEFAULT = 10;
    public static final int MIN_COLUMNS = 5;
    public static final Sentinel NULL_TOKEN = new Sentinel("NULL");

    /**
     * Two distinct AppHelper objects. The class declares no instance fields, so both behave the
     * same for the interface methods.
     */
    public static final AppHelper firstInstance = new AppHelper();
    public static final AppHelper secondInstance = new AppHelper();

    /**
     * drawIcon's restart block: Compose runs it to draw the divider again with the same arguments
     * (not the line-drawing DrawIconLambda object, which shares the name).
     */
    static final class DrawIconLambda implements Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
        private final AppHelper helper;
        private final Modifier modifier;
        private final float thickness;
        private final long color;
        private final int changed;
        private final int defaultMask;

        /**
         * The modifier, thickness and colour captured here are the values drawIcon resolved after
         * applying defaults; changed and defaultMask are the caller's originals.
         */
        DrawIconLambda(AppHelper helper, Modifier modifier, float thickness, long color, int changed, int defaultMask) {
            this.helper = helper;
            this.modifier = modifier;
            this.thickness = thickness;
            this.color = color;
            this.changed = changed;
            this.defaultMask = defaultMask;
        }

        @Override
        public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
            // Setting bit 0 before updateChangedFlags marks the call as a restart, so drawIcon's
            // skip test fails and it takes its restart path.
            helper.drawIcon(thickness, ComposeUtils.INSTANCE.updateChangedFlags(changed | 1), defaultMask, color,
                    new ComposerCarrier(composer), modifier);
            return kotlin.Unit.INSTANCE;
        }
    }


}
