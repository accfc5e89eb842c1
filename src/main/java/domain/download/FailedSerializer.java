/*
 * Converts Failed to and from a structure with one string field, "reason". The static block
 * creates the singleton first, then a descriptor built with it. deserialize collects fields and
 * hands Failed a mask of what it saw, and Failed checks that mask against this descriptor.
 */
package domain.download;

import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

public final class FailedSerializer implements Ra.F_2 {
    public static final FailedSerializer INSTANCE;

    public static final j0_2 descriptor;

    static {
        FailedSerializer failedSerializer = new FailedSerializer();
        INSTANCE = failedSerializer;
        j0_2 pluginGeneratedSerialDescriptor = new j0_2("fr.selleren.domain.expect.DownloadStatus.Failed", failedSerializer, 1);
        pluginGeneratedSerialDescriptor.k("reason", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Oa.b_2[] childSerializers() {
        Oa.b_2[] kSerializerArr = new Oa.b_2[1];
        // The one child serializer lines up with field index 0, reason.
        kSerializerArr[0] = v0_2.a;
        return kSerializerArr;
    }

    @Override
    public Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a beginStructure = decoder.c(desc);
        String reason = null;
        int seenMask = 0;
        boolean decoding = true;
        // p gives the next field index until it returns -1. Indices 0 then -1 store the string and
        // set the mask to 1. A repeated 0 keeps the last string, and any other index throws Oa.o_2
        // carrying that index.
        while (decoding) {
            int index = beginStructure.p(desc);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                throw new Oa.o_2(index);
            } else {
                reason = beginStructure.y(desc, 0);
                seenMask = 1;
            }
        }
        // b closes the structure opened by c before Failed is built, so the mask check runs only
        // after the input is consumed.
        beginStructure.b(desc);
        return new Failed(seenMask, reason);
    }

    @Override
    public void serialize(Qa.d_2 encoder, Object value) {
        Failed failed = (Failed) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(failed, "value");
        j0_2 desc = descriptor;
        Qa.b_2 beginStructure = encoder.c(desc);
        beginStructure.A(0, failed.reason, desc);
        beginStructure.b(desc);
    }

    @Override
    public Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
