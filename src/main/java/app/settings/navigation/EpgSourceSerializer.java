/*
 * Encodes an EpgSource as a structure with one field, "id" at index 0, described by the descriptor
 * that the static initializer builds with this serializer as its owner. serialize opens the
 * structure on the encoder, writes id as a string and ends it. deserialize asks the decoder for
 * field indexes until it returns -1, stores a decoded id and sets bit 0 of seen1. It then passes
 * seen1 and id to EpgSource(int, String), which reports input that never contained id.
 */
package app.settings.navigation;

import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

public final class EpgSourceSerializer implements Ra.F_2 {
    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    public static final j0_2 descriptor;

    @Override
    public final Oa.b_2[] childSerializers() {
        return new Oa.b_2[]{v0_2.a};
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object value) {
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        EpgSource self = (EpgSource) value;
        j0_2 serialDesc = descriptor;
        Qa.b_2 encoder2 = encoder.c(serialDesc);
        encoder2.A(0, self.id, serialDesc);
        encoder2.b(serialDesc);
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 serialDesc = descriptor;
        Qa.a decoder2 = decoder.c(serialDesc);
        int seen1 = 0;
        String id = null;

        boolean decodeDone = true;
        while (decodeDone) {
            int i = decoder2.p(serialDesc);
            switch (i) {
                case -1:
                    decodeDone = false;
                    continue;
                case 0:
                    String str = decoder2.y(serialDesc, 0);
                    seen1 |= 1;
                    id = str;
                    continue;
                default:
                    // An index other than -1 or 0 is not a field of this descriptor, so decoding
                    // stops by throwing Oa.o_2 with that index.
                    throw new Oa.o_2(i);
            }
        }
        decoder2.b(serialDesc);
        return new EpgSource(seen1, id);
    }

    public EpgSourceSerializer() {
    }

    static {
        EpgSourceSerializer epgSourceSerializer = new EpgSourceSerializer();
        INSTANCE = epgSourceSerializer;
        j0_2 epgSourceSerializerDescriptor = new j0_2("EpgSource", epgSourceSerializer, 1);
        epgSourceSerializerDescriptor.k("id", false);
        descriptor = epgSourceSerializerDescriptor;
    }

    public static final EpgSourceSerializer INSTANCE;
}
