/*
 * Receives each emitted list and stores it through the repository's database store, wrapping the
 * list in a ListCallback together with the constant 1 and this emitter's id.
 */
package app.sync;

import java.util.List;

import kotlin.Unit;
import Fa.j_2;
import kotlin.coroutines.Continuation;
import app.callbacks.ListCallback;

public final class ListEmitter implements j_2 {
    public final ChannelRepository repository;
    public final long id;

    public ListEmitter(ChannelRepository channelRepository, long id) {
        this.repository = channelRepository;
        this.id = id;
    }

    @Override // Fa.j_2
    public final Object emit(Object obj, Continuation continuation) {
        Object result = this.repository.database().store.o(new ListCallback((List) obj, 1, this.id), continuation);
        // The suspension marker is passed up so the caller suspends too; any other result is
        // dropped and Unit returned.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
