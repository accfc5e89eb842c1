/*
 * Suspend lambda that turns the catalog spec held by a StateHolder2 into a TextValue carrying its
 * name. invoke builds a new instance through create and runs it without suspending, so the name is
 * read when the call happens.
 */
package app.ui.actions;

import app.content.StateHolder2;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambdaBase;
import app.domain.entities.CatalogSpec;
import app.intrinsics.SuspendIntrinsics;
import app.settings.navigation.TextValue;
import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextValueCoroutine extends SuspendLambdaBase implements Function1<Object, Object> {
    public final StateHolder2 textSource;

    public TextValueCoroutine(StateHolder2 stateHolder2, Continuation continuation) {
        super(1, continuation);
        this.textSource = stateHolder2;
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Continuation create(Continuation continuation) {
        return new TextValueCoroutine(this.textSource, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((TextValueCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SuspendIntrinsics.coroutineSuspended();
        CoroutineUtils.throwOnFailure(obj);
        // The holder's value must be a CatalogSpec or null; any other type makes this cast throw.
        CatalogSpec catalogSpec = (CatalogSpec) this.textSource.getValue();
        String name = catalogSpec != null ? catalogSpec.getName() : null;
        // A null spec and a spec with a null name both fall back to an empty string, so TextValue
        // never receives null.
        if (name == null) {
            name = "";
        }
        return new TextValue(name);
    }
}
