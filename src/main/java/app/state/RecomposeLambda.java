package app.state;

import app.content.ComposeUtilsKt;
import app.content.Composer;
import app.ui.actions.PlayerScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a lowered composable chosen by kind, with its captured $changed bits; kind 14 (the only one the
 * first commit makes) restarts PlayerScreenKt's PlayerPage.
 */
public final class RecomposeLambda implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;

    public RecomposeLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PlayerScreenKt.PlayerPage((Composer) composer, ComposeUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
