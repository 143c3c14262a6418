package unnamed;

import androidx.compose.runtime.Composer;

/** The Composer of a restart group that a Java composable opened (ComposerCarrier.getItemAt). */
public final class ComposerImpl extends ComposerCarrier {
    public ComposerImpl(Composer composer) {
        super(composer);
    }
}
