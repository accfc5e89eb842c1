/*
 * Converts Running to and from a structure with one float field, "percent". The static block makes
 * the singleton before the descriptor built with it. Running's constructor reads this descriptor
 * when its mask check fails.
 */
package domain.download;

import Ra.h0_2;
import Ra.j0_2;

public final class RunningSerializer implements Ra.F_2 {
    public static final RunningSerializer INSTANCE;

    public static final j0_2 descriptor;

    static {
        RunningSerializer runningSerializer = new RunningSerializer();
        INSTANCE = runningSerializer;
        j0_2 pluginGeneratedSerialDescriptor = new j0_2("fr.selleren.domain.expect.DownloadStatus.Running", runningSerializer, 1);
        pluginGeneratedSerialDescriptor.k("percent", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Oa.b_2[] childSerializers() {
        Oa.b_2[] kSerializerArr = new Oa.b_2[1];
        kSerializerArr[0] = Ra.E_2.a;
        return kSerializerArr;
    }

    @Override
    public Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a beginStructure = decoder.c(desc);
        // If the input has no percent, Running gets mask 0 and rejects it instead of keeping the
        // 0.0f start value.
        float percent = 0.0f;
        int seenMask = 0;
        boolean decoding = true;
        // Indices 0 then -1 read the float and set the mask to 1. A second 0 overwrites the
        // earlier value, and index 3 throws Oa.o_2(3).
        while (decoding) {
            int index = beginStructure.p(desc);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                throw new Oa.o_2(index);
            } else {
                percent = beginStructure.n(desc, 0);
                seenMask = 1;
            }
        }
        beginStructure.b(desc);
        return new Running(seenMask, percent);
    }

    @Override
    public void serialize(Qa.d_2 encoder, Object value) {
        Running running = (Running) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(running, "value");
        j0_2 desc = descriptor;
        Qa.b_2 beginStructure = encoder.c(desc);
        // The float goes out as element 0, the only index deserialize accepts.
        beginStructure.C(desc, 0, running.percent);
        beginStructure.b(desc);
    }

    @Override
    public Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
