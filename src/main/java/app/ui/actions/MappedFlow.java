/*
 * Flow that wraps a source flow and, on collect, routes its values through a MapCollector chosen
 * by kind. The MapCollector gets the downstream collector and the stored argument, and source is
 * collected with it. collect returns Unit once the source finishes, or the suspension marker when
 * collecting the source suspends.
 */
package app.ui.actions;

import app.sync.EpgSourceStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.domain.entities.ContentType;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow.ops.MapCollector;
import org.hildan.krossbow.stomp.headers.StompSubscribeHeaders;
import app.stomp.client.FrameDecoder;
import kotlin.Unit;

public final class MappedFlow implements Flow {

    /**
     * Selects both the expected argument type and the MapCollector variant number used in collect.
     */
    public final int kind;

    public final Flow source;

    public final Object argument;

    public MappedFlow(Flow flow, Object obj, int i) {
        kind = i;
        source = flow;
        argument = obj;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = kind;
        Flow flow = source;
        Object argument = this.argument;
        // The argument type must match the kind: 0 takes ContentType, 1 EpgSourceStore, 2 StompSubscribeHeaders,
        // and anything else FrameDecoder.
        switch (i) {
            case 0: {
                Object o = flow.collect(new MapCollector(3, collector, (ContentType) argument), continuation);
                // An argument of the wrong type for the kind fails with ClassCastException before
                // the source is collected. Every branch applies the same return rule.
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 1: {
                Object o = flow.collect(new MapCollector(4, collector, (EpgSourceStore) argument), continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            case 2: {
                Object o = flow.collect(new MapCollector(6, collector, (StompSubscribeHeaders) argument), continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
            default: {
                // Every kind other than 0, 1 and 2, including negative values, lands here.
                Object o = flow.collect(new MapCollector(7, collector, (FrameDecoder) argument), continuation);
                return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
            }
        }
    }
}
