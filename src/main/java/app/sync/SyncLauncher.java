/*
 * Runs as a two-argument suspend lambda that, given a coroutine scope, hands two jobs for the same
 * repository and EPG source to W6.h_2.G0: first a SourceSyncJob, then a SourceSyncFollowUpJob.
 * create makes a fresh copy bound to the scope, and invoke runs that copy at once.
 */
package app.sync;

import kotlinx.coroutines.CoroutineScope;
import app.domain.entities.EpgSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and later read back as a CoroutineScope.
     */
    public Object scope;
    public final ChannelRepository repository;
    public final EpgSource source;

    public SyncLauncher(ChannelRepository repository, EpgSource source, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SyncLauncher syncLauncher = new SyncLauncher(this.repository, this.source, continuation);
        syncLauncher.scope = obj;
        return syncLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException; the copy starts with Unit as its resume value.
        return ((SyncLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Q4.a.G0 gets the incoming resume value before any job is handed over.
        Q4.a.G0(obj);
        CoroutineScope collectionScope = (CoroutineScope) this.scope;
        ChannelRepository channelRepository = this.repository;
        EpgSource epgSource = this.source;
        // Both calls get the same scope, two nulls and 3. The lambda returns what the second call
        // returns and drops the first one's result.
        W6.h_2.G0(collectionScope, null, null, new SourceSyncJob(channelRepository, epgSource, null), 3);
        return W6.h_2.G0(collectionScope, null, null, new SourceSyncFollowUpJob(channelRepository, epgSource, null), 3);
    }
}
