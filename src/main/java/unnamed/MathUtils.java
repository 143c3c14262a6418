package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;

/** Library statics merged under one name: Throwable.addSuppressed (kotlin.ExceptionsKt) and Compose's rememberSaveable. */
public final class MathUtils {
    private MathUtils() {
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /** Compose's rememberSaveable with no key (default mask 4). */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, ComposerCarrier composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<Object>) init, composer.composer, changed, 4);
    }
}
