/*
 * Suspend lambda that sets SearchState's query to the title of a RowModel. An EagerRow supplies
 * its localizedName, and a LazyRow supplies the result of ViewState.groupTitle on its group.
 * create ignores its argument and only rebinds the same state and source, so each run recomputes
 * the title from the current source.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambdas.SuspendLambdaBase;

import errors.InvalidRealmValueException;

import app.results.CoroutineUtils;

import app.content.MutableValue;
import app.flow3.ViewState;
import app.vod.ui.EagerRow;
import app.vod.ui.LazyRow;
import app.vod.ui.RowModel;

public final class TitleUpdateLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final SearchState state;
    public final RowModel source;

    public TitleUpdateLambda(SearchState searchState, RowModel rowModel, Continuation continuation) {
        super(2, continuation);
        this.state = searchState;
        this.source = rowModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TitleUpdateLambda) create(scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TitleUpdateLambda(this.state, this.source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        MutableValue queryState = this.state.query;
        RowModel source = this.source;
        String title;
        if (source instanceof EagerRow) {
            title = ((EagerRow) source).localizedName;
        } else {
            if (!(source instanceof LazyRow)) {
                // Any other RowModel type is rejected with InvalidRealmValueException, and query
                // is left unchanged.
                throw new InvalidRealmValueException(0, 0);
            }
            title = ViewState.groupTitle(((LazyRow) source).group);
        }
        // This line is reached only with a title from one of the two row types, so query is
        // written once per run.
        queryState.setValue(title);
        return Unit.INSTANCE;
    }
}
