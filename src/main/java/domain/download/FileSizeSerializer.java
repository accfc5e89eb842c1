/*
 * Converts FileSize to and from a structure with one long field, "bytes". The static block builds
 * the singleton and then the descriptor that refers to it. deserialize and serialize each open and
 * close a structure with that descriptor and touch only index 0.
 */
package domain.download;

import Ra.h0_2;
import Ra.j0_2;

public final class FileSizeSerializer implements Ra.F_2 {
    public static final FileSizeSerializer INSTANCE;

    public static final j0_2 descriptor;

    static {
        FileSizeSerializer fileSizeSerializer = new FileSizeSerializer();
        INSTANCE = fileSizeSerializer;
        j0_2 pluginGeneratedSerialDescriptor = new j0_2("fr.selleren.domain.expect.FileSize", fileSizeSerializer, 1);
        pluginGeneratedSerialDescriptor.k("bytes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Oa.b_2[] childSerializers() {
        Oa.b_2[] kSerializerArr = new Oa.b_2[1];
        // The one child serializer lines up with index 0, bytes.
        kSerializerArr[0] = Ra.T_2.a;
        return kSerializerArr;
    }

    @Override
    public Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a beginStructure = decoder.c(desc);
        // bytes starts at 0L and seenMask at 0, so input with no bytes field reaches FileSize with
        // both still zero.
        long bytes = 0L;
        int seenMask = 0;
        boolean decoding = true;
        // Indices 0 then -1 read the long and end with mask 1. The sequence 0, 0, -1 keeps the
        // second value, and index 1 throws Oa.o_2(1).
        while (decoding) {
            int index = beginStructure.p(desc);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                throw new Oa.o_2(index);
            } else {
                bytes = beginStructure.o(desc, 0);
                seenMask = 1;
            }
        }
        beginStructure.b(desc);
        return new FileSize(seenMask, bytes);
    }

    @Override
    public void serialize(Qa.d_2 encoder, Object value) {
        FileSize fileSize = (FileSize) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(fileSize, "value");
        j0_2 desc = descriptor;
        Qa.b_2 beginStructure = encoder.c(desc);
        // Only element 0 is written, so the output holds just bytes.
        beginStructure.r(desc, 0, fileSize.bytes);
        beginStructure.b(desc);
    }

    @Override
    public Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
