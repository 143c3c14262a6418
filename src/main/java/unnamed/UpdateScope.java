package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A restart group's scope: Compose runs block, once set, when the group recomposes. */
public final class UpdateScope {
    public Function2<? super Composer, ? super Integer, Unit> block;

    public UpdateScope(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> block == null ? Unit.INSTANCE : block.invoke(composer, changed));
    }
}
