/*
 * Writes and reads a Done value as a two-field structure, with size at index 0 and uri at index 1,
 * in the order fixed by the static descriptor. Deserialize reads indexes in any order until -1 and
 * records each one seen as a bit. It then passes that mask to Done along with the values.
 * Serialize always writes both fields in index order.
 */
package domain.download;

import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

public final class DoneSerializer implements Ra.F_2 {
    public static final DoneSerializer INSTANCE = new DoneSerializer();
    public static final j0_2 descriptor;

    static {
        // Size at index 0 uses FileSizeSerializer as its serializer, and uri at index 1 is a plain
        // string.
        j0_2 serialDescriptor = new j0_2("fr.selleren.domain.expect.DownloadStatus.Done", INSTANCE, 2);
        serialDescriptor.k("size", false);
        serialDescriptor.k("uri", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        return new Oa.b_2[]{FileSizeSerializer.INSTANCE, v0_2.a};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 descriptor = DoneSerializer.descriptor;
        Qa.a composite = decoder.c(descriptor);
        FileSize size = null;
        int running = 1;
        String uri = null;
        int seen = 0;
        // Fields may arrive in any order. A field that is never read stays null and its bit stays
        // clear, so input holding only uri gives seen = 2.
        while (running != 0) {
            int index = composite.p(descriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                // The size is decoded through FileSizeSerializer and then cast, so that serializer must
                // produce FileSize values.
                size = (FileSize) composite.g(descriptor, 0, FileSizeSerializer.INSTANCE, size);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0, 1 or the -1 end marker does not fit the descriptor,
                    // so decoding stops by throwing Oa.o_2.
                    throw new Oa.o_2(index);
                }
                uri = composite.y(descriptor, 1);
                seen |= 2;
            }
        }
        composite.b(descriptor);
        return new Done(seen, size, uri);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        Done value = (Done) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        j0_2 descriptor = DoneSerializer.descriptor;
        Qa.b_2 composite = encoder.c(descriptor);
        composite.k(descriptor, 0, FileSizeSerializer.INSTANCE, value.size);
        composite.A(1, value.uri, descriptor);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
