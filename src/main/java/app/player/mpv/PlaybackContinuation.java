/*
 * Carries the state of a suspended owner.fetch call and, when resumed, calls fetch again with
 * itself as the continuation.
 */
package app.player.mpv;

import Y8.Result;

import app.domain.entities.EpisodesViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
    // Objetos que precisamos salvar entre as execuções
    public Object state;
    public Object result;
    public int label;

    public EpisodesViewModel viewModel;
    public CatalogRepository playerRef;
    public final CatalogRepository owner;

    public PlaybackContinuation(CatalogRepository ownerInstance, Continuation completion) {
        super(completion);
        this.owner = ownerInstance;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Stores the resumed value and sets the sign bit of label before calling fetch again.
        this.label |= Integer.MIN_VALUE;
        Object result = owner.fetch(null, this);
        // A suspension marker is returned as is; any other outcome is wrapped in Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
