/*
 * Suspend lambda that takes an IndexedValue and returns its value as a CardItem. invoke makes a
 * fresh instance through create, which stores the argument in value, and then runs invokeSuspend
 * at once. The body has no suspension point, so the result comes back directly.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.vod.ui.CardItem;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambdas.SuspendLambdaBase;

import app.results.CoroutineUtils;

import kotlin.collections.IndexedValue;

public final class CardLoadLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object value;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CardLoadLambda lambda = new CardLoadLambda(2, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        return ((CardLoadLambda) create((IndexedValue) pair, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // A null pair gives null instead of throwing, and the index held in the pair is dropped.
        IndexedValue pair = (IndexedValue) this.value;
        if (pair != null) {
            return (CardItem) pair.getValue();
        }
        return null;
    }

    public CardLoadLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
