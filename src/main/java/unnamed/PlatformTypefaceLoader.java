package unnamed;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontWeight;

/** Makes the platform's typefaces: the default family, or a named one, at a weight and style (0 upright, 1 italic). */
public interface PlatformTypefaceLoader {
    Typeface resolveTypeface(FontWeight fontWeight, int fontStyle);

    Typeface resolveNamedTypeface(FontFamilyName name, FontWeight fontWeight, int fontStyle);
}
