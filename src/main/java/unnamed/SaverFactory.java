/*
 * Builds a Compose Saver from a save function and a restore function, handing both unchanged to
 * Compose's Saver factory.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose's Saver(save, restore). */
public final class SaverFactory {
    public static Saver create(Function2 save, Function1 restore) {
        return SaverKt.Saver(save, restore);
    }
}
