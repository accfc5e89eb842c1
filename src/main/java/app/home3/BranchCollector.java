/*
 * Builds a Flow whose collect wraps the downstream collector in a CollectorAdapter that carries
 * the stored source and a mode of 0 or 1, then collects the upstream flow into that wrapper. Each
 * collect call builds a fresh adapter, so no per-collection state lives in this object.
 */
package app.home3;

import app.domain.entities.CatalogSpec;

/**
 * Passes each upstream value through a CollectorAdapter built with the same source (it emits the
 * source in the value's place); the branch field
 * picks whether that emitter gets mode 0 or 1.
 */
public final class BranchCollector implements kotlinx.coroutines.flow.Flow {
    public final int branch;
    public final CatalogSpec source;
    public final kotlinx.coroutines.flow.Flow upstream;

    public BranchCollector(kotlinx.coroutines.flow.Flow upstream, CatalogSpec source, int branch) {
        this.branch = branch;
        this.upstream = upstream;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Branch 0 passes mode 0. Every other branch value, negative ones included, falls to
        // default and passes mode 1, so branch 5 behaves like branch 1.
        switch (this.branch) {
            case 0:
                int i = 0;
                Object collect = this.upstream.collect(new CollectorAdapter(flowCollector, this.source, i), continuation);
                // Any non-suspended result is replaced by Unit. The suspension marker is returned
                // unchanged so the caller's coroutine suspends and is later resumed through the
                // continuation.
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = kotlin.Unit.INSTANCE;
                }
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return kotlin.Unit.INSTANCE;
            default:
                int i2 = 1;
                Object collect2 = this.upstream.collect(new CollectorAdapter(flowCollector, this.source, i2), continuation);
                if (collect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = kotlin.Unit.INSTANCE;
                }
                if (collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
