/*
 * Flow decorator that, on collect, wraps the downstream collector in a NameFilterCollector built
 * from prefix and a mode flag, then collects the source flow into it.
 */
package app.ui.actions;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IndexedFlow implements Flow {
    public final int index;
    public final Flow flow;
    public final String prefix;

    public IndexedFlow(Flow flowSource, String prefix, int index) {
        this.index = index;
        this.flow = flowSource;
        this.prefix = prefix;
    }

    @Override // flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation c) {
        // A nonzero index selects mode 1 and zero selects mode 0; for example, index 3 collects
        // with mode 1.
        if (this.index != 0) {
            Object object = this.flow.collect(new NameFilterCollector(flowCollector, this.prefix, 1), c);
            // Passes COROUTINE_SUSPENDED through so the caller suspends; any completed result
            // becomes Unit.
            return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
        }

        Object object = this.flow.collect(new NameFilterCollector(flowCollector, this.prefix, 0), c);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
