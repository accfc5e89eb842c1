/*
 * Suspend lambda that takes a Pair of numbers and returns a boxed Boolean telling whether both
 * sides have the same int value. invoke creates a fresh instance through create, storing the pair
 * in input, and runs it immediately.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambdas.Boxing;
import app.lambdas.SuspendLambdaBase;

import app.results.CoroutineUtils;

import kotlin.Pair;

public final class EqualityCheck extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object input;

    public EqualityCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        EqualityCheck equalityCheck = new EqualityCheck(2, continuation);
        equalityCheck.input = input;
        return equalityCheck;
    }

    @Override
    public final Object invoke(Object idTimestamp, Object continuation) {
        return ((EqualityCheck) create((Pair) idTimestamp, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        Pair pair = (Pair) this.input;
        // Both sides go through intValue, so fractions are cut off first: Pair(1.9, 1) compares 1
        // == 1 and gives true. An element that is not a Number throws ClassCastException.
        return Boxing.boxBoolean(((Number) pair.getFirst()).intValue() == ((Number) pair.getSecond()).intValue());
    }
}
