/*
 * Coroutine body that resets a DetailViewModel's content for a media item. It sets the image to
 * the item's backdrop and clears the episode, related and season values. create copies the view
 * model and item into a fresh instance, and invoke creates one and runs it immediately.
 */
package app.detail;

import app.domain.entities.MediaItem;
import collections.EmptyMarker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UserLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaItem $user;
    public final DetailViewModel this$0;

    public UserLoadCoroutine(DetailViewModel detailViewModel, MediaItem mediaItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = detailViewModel;
        this.$user = mediaItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserLoadCoroutine(this.this$0, this.$user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume. The body has no suspension points and completes
        // in this call.
        ResultKt.throwOnFailure(obj);
        this.this$0.image.setValue(this.$user.getVisual().backdrop);
        // The same EmptyMarker instance replaces all three values, so the view model no longer
        // holds the previous item's episodes, related items and seasons.
        EmptyMarker emptyMarker = EmptyMarker.INSTANCE;
        this.this$0.episodes.setValue(emptyMarker);
        this.this$0.related.setValue(emptyMarker);
        this.this$0.seasons.setValue(emptyMarker);
        return Unit.INSTANCE;
    }
}
