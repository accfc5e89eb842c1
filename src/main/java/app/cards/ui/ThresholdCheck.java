/*
 * Suspend lambda of three arguments that turns an int value and an int threshold into a boxed
 * float: 1.0 once the value has reached the threshold, otherwise 0.0. invoke builds a fresh
 * instance directly, without create, and runs it at once.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambdas.Boxing;
import app.lambdas.SuspendLambdaBase;

import app.results.CoroutineUtils;

public final class ThresholdCheck extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public int value;
    public int threshold;

    public ThresholdCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object threshold, Object completion) {
        ThresholdCheck thresholdCheck = new ThresholdCheck(3, (Continuation) completion);
        thresholdCheck.value = ((Number) value).intValue();
        thresholdCheck.threshold = ((Number) threshold).intValue();
        return thresholdCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The comparison is inclusive: value 5 with threshold 5 gives 1.0, while value 4 gives
        // 0.0.
        return Boxing.boxFloat(value >= threshold ? 1.0f : 0.0f);
    }
}
