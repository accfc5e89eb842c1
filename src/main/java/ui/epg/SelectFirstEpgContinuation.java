/*
 * Coroutine body that makes the first channel the selection when none is chosen yet. invoke
 * creates a fresh instance bound to the same view model and runs invokeSuspend at once. That run
 * finishes without suspending and returns Unit.
 */
package ui.epg;

import java.util.List;

import app.domain.entities.CategoryItem;
import collections.ListUtils;
import common.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectFirstEpgContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpgViewModel viewModel;

    public SelectFirstEpgContinuation(EpgViewModel epgViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = epgViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance, and the scope argument is not kept.
        return new SelectFirstEpgContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectFirstEpgContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        EpgViewModel epgViewModel = this.viewModel;
        // An existing selection is never replaced, even when a new channel list triggers this body
        // again.
        if (((CategoryItem) epgViewModel.selectedChannel.getValue()) != null) {
            return Unit.INSTANCE;
        }
        // firstOrNull leaves the selection null when the channel list is empty.
        CategoryItem firstChannel = (CategoryItem) ListUtils.firstOrNull((List) epgViewModel.channels.getValue());
        epgViewModel.selectedChannel.setValue(firstChannel);
        return Unit.INSTANCE;
    }
}
