/*
 * Builds a Flow whose collect wraps the downstream collector in a TypeFilterCollector that carries
 * the stored TypedItem and a mode of 0 or 1, then collects upstream into that wrapper. A new
 * wrapper is built for each collect call, so this object keeps no per-collection state.
 */
package app.home3;

import app.domain.entities.TypedItem;

/**
 * Passes each upstream trending item through a TypeFilterCollector of the same type (only items of
 * its content type go on); branch 0 uses
 * emitter mode 0, any other value uses mode 1.
 */
public final class MappingCollector implements kotlinx.coroutines.flow.Flow {
    public final int branch;
    public final TypedItem value;
    public final kotlinx.coroutines.flow.Flow upstream;

    public MappingCollector(kotlinx.coroutines.flow.Flow upstream, TypedItem value, int branch) {
        this.branch = branch;
        this.upstream = upstream;
        this.value = value;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        int i = 0;
        // Branch 0 passes mode 0 from the local set above. Any other branch, for example 2 or -1,
        // takes default and passes mode 1.
        switch (this.branch) {
            case 0:
                Object collect = this.upstream.collect(new TypeFilterCollector(flowCollector, this.value, i), continuation);
                // A finished collect is normalized to Unit. COROUTINE_SUSPENDED is handed back
                // unchanged so the calling coroutine suspends.
                if (collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = kotlin.Unit.INSTANCE;
                }
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return kotlin.Unit.INSTANCE;
            default:
                int i2 = 1;
                Object collect2 = this.upstream.collect(new TypeFilterCollector(flowCollector, this.value, i2), continuation);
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
