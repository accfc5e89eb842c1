/*
 * Writes and reads a Download as three fields: a long id at index 0, then status and origin. The
 * serializers for status and origin come from Download.$childSerializers slots 1 and 2. The same
 * slots are used by childSerializers, deserialize and serialize, so that array and the
 * descriptor's field order must stay aligned.
 */
package domain.download;

import Ra.h0_2;
import Ra.j0_2;

public final class DownloadSerializer implements Ra.F_2 {
    public static final DownloadSerializer INSTANCE = new DownloadSerializer();
    public static final j0_2 descriptor;

    static {
        j0_2 serialDescriptor = new j0_2("fr.selleren.domain.expect.Download", INSTANCE, 3);
        serialDescriptor.k("id", false);
        serialDescriptor.k("status", false);
        serialDescriptor.k("origin", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Index 0 pairs with Ra.T_2.a, matching the long id handled by composite.o and composite.r
        // at index 0.
        Oa.b_2[] serializers = Download.$childSerializers;
        return new Oa.b_2[]{Ra.T_2.a, serializers[1], serializers[2]};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 descriptor = DownloadSerializer.descriptor;
        Qa.a composite = decoder.c(descriptor);
        Oa.b_2[] serializers = Download.$childSerializers;
        DownloadStatus status = null;
        Origin origin = null;
        // Each field that is read sets one bit: 1 for id, 2 for status, 4 for origin. A full read
        // gives 7, while input with no id leaves id at 0L and gives 6.
        int seen = 0;
        long id = 0L;
        int running = 1;
        while (running != 0) {
            int index = composite.p(descriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                id = composite.o(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                status = (DownloadStatus) composite.g(descriptor, 1, serializers[1], status);
                seen |= 2;
            } else {
                if (index != 2) {
                    // An index outside 0 to 2, other than the -1 end marker, does not fit the
                    // descriptor and aborts decoding by throwing Oa.o_2.
                    throw new Oa.o_2(index);
                }
                origin = (Origin) composite.g(descriptor, 2, serializers[2], origin);
                seen |= 4;
            }
        }
        composite.b(descriptor);
        return new Download(seen, id, status, origin);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        Download value = (Download) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        j0_2 descriptor = DownloadSerializer.descriptor;
        Qa.b_2 composite = encoder.c(descriptor);
        composite.r(descriptor, 0, value.id);
        Oa.b_2[] serializers = Download.$childSerializers;
        composite.k(descriptor, 1, serializers[1], value.status);
        composite.k(descriptor, 2, serializers[2], value.origin);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
