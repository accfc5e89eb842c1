/*
 * A flow that forwards the source flow's values through a ContentSender built anew for each
 * collection from the stored charset, type info and channel. Every collect call starts its own
 * collection of the source, and the mode chooses which of two ContentSender variants wraps the
 * downstream collector.
 */
package app.body;

import kotlin.coroutines.Continuation;
import flow.Flow;
import flow.FlowCollector;
import flow.SourceFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.ktor.utils.io.I_2;

import java.nio.charset.Charset;

import kotlin.Unit;

import typeinfo.TypeInfo;

public final class DecodingFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final Charset charset;
    public final TypeInfo options;
    public final I_2 channel;

    public DecodingFlow(SourceFlow flow, Charset charset, TypeInfo typeInfo, I_2 channel, int mode) {
        this.mode = mode;
        this.source = flow;
        this.charset = charset;
        this.options = typeInfo;
        this.channel = channel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Mode 0 selects ContentSender variant 0, and every other mode value falls to the default
        // branch with variant 1, so modes other than 0 behave like 1.
        switch (this.mode) {
            case 0:
                Object collect = this.source.collect(new ContentSender(collector, this.charset, this.options, this.channel, 0), continuation);
                // The suspension marker is passed back unchanged so the caller suspends too; when
                // the source collection finishes without suspending, the result is Unit, whatever
                // the source returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.source.collect(new ContentSender(collector, this.charset, this.options, this.channel, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
