/*
 * Suspend lambda that hands each CardItem it receives to the HomeViewModel by adding it to
 * loadJob, then returns Unit. create builds a new instance sharing the same viewModel and stores
 * the argument in card, and invoke runs that copy straight away.
 */
package app.cards.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.home2.HomeViewModel;
import app.vod.ui.CardItem;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambdas.SuspendLambdaBase;

import kotlin.jvm.internal.Intrinsics;

import app.results.CoroutineUtils;

public final class CardSaveLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object card;

    public final HomeViewModel viewModel;

    public CardSaveLambda(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object card, Continuation continuation) {
        // Each call gets its own instance, so separate invocations never overwrite one another's
        // card field.
        CardSaveLambda cardSaveLambda = new CardSaveLambda(this.viewModel, continuation);
        cardSaveLambda.card = card;
        return cardSaveLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardItem cardItem = (CardItem) obj;
        return ((CardSaveLambda) create(cardItem, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CardItem card = (CardItem) this.card;
        this.viewModel.getClass();
        // A null card fails here with the parameter name "card" before loadJob is touched.
        Intrinsics.checkNotNullParameter(card, "card");
        this.viewModel.loadJob.add(card);
        return Unit.INSTANCE;
    }
}
