/*
 * Coroutine body that takes a context, a playback view model and a request. It empties the image
 * loader's current cache if there is one, then sends the request on the view model's refresh
 * signal, finishing without suspending.
 */
package app.display;

import android.content.Context;

import app.image.ImageLoaderHolder;
import cache.ClearableCache;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import requests.PlaybackRequest;
import results.CoroutineUtils;
import scopes.CollectionScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionReleaser extends SuspendLambda implements Function2 {
    public final Context context;
    public final PlaybackViewModel viewModel;
    public final PlaybackRequest request;

    public SessionReleaser(Context context, PlaybackViewModel playbackViewModel, PlaybackRequest playbackRequest, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = playbackViewModel;
        this.request = playbackRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionReleaser(this.context, this.viewModel, this.request, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it from the start with Unit as
        // the resume value, so no state carries over between calls.
        return ((SessionReleaser) create((CollectionScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result.
        CoroutineUtils.throwOnFailure(obj);
        // The cache state may hold null; clearing is then skipped but the refresh is still sent.
        ClearableCache cache = (ClearableCache) ImageLoaderHolder.getImageLoader(this.context).cacheState.getValue();
        if (cache != null) {
            cache.clear();
        }
        // Sent after the clear, so work triggered by the refresh finds the cache already emptied.
        this.viewModel.refreshSignal.send(this.request);
        return Unit.INSTANCE;
    }
}
