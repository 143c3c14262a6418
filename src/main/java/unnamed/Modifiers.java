package unnamed;

import androidx.compose.ui.Modifier;

/** SizeModifiers' full width and height for Java callers. */
public final class Modifiers {
    public static Modifier fillMaxWidth(Modifier modifier) {
        return SizeModifiers.INSTANCE.fillMaxWidth(modifier);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeModifiers.INSTANCE.height(modifier, height);
    }
}
