package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

/** The Composer a Java composable is handed, under the names its decompiled calls use; each hands on to Compose's Composer. */
public class ComposerCarrier {
    public final Composer composer;

    public ComposerCarrier(Composer composer) {
        this.composer = composer;
    }

    /** Composer.Empty: the value of a slot that holds nothing yet. */
    public static final class EmptyHolder {
        public static final Object EMPTY = Composer.Companion.getEmpty();
    }

    public void setIndex(int key) {
        composer.startReplaceableGroup(key);
    }

    public void clearSelection() {
        composer.endReplaceableGroup();
    }

    public boolean containsItem(Object value) {
        return composer.changed(value);
    }

    public boolean isScaleAllowed(float value) {
        return composer.changed(value);
    }

    public boolean isIdPresent(long value) {
        return composer.changed(value);
    }

    public Object getCurrentValue() {
        return composer.rememberedValue();
    }

    public void bindItem(Object value) {
        composer.updateRememberedValue(value);
    }

    public ComposerImpl getItemAt(int key) {
        return new ComposerImpl(composer.startRestartGroup(key));
    }

    public UpdateScope endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        return scope == null ? null : new UpdateScope(scope);
    }

    public boolean isReady() {
        return composer.getSkipping();
    }

    public void reset() {
        composer.skipToGroupEnd();
    }

    public void startDefaults() {
        composer.startDefaults();
    }

    public void endDefaults() {
        composer.endDefaults();
    }

    /** True when the defaults must be computed again (Composer.defaultsInvalid). */
    public boolean getSkipping() {
        return composer.getDefaultsInvalid();
    }

    public Object consume(Object key) {
        return composer.consume((CompositionLocal<Object>) key);
    }
}
