/*
 * Encodes and decodes LinkedToAccount as a two-field structure. The static descriptor lists
 * userUid at index 0 and latestSyncDate at index 1. childSerializers, deserialize and serialize
 * all use those same indices, so reordering the desc.k calls means changing all three together.
 * Decoding accepts the fields in any order and leaves the presence check to the LinkedToAccount
 * mask constructor.
 */
package app.domain.entities;

public final class LinkedToAccountSerializer implements Ra.F_2 {
    public static final LinkedToAccountSerializer INSTANCE = new LinkedToAccountSerializer();
    public static final Ra.j0_2 descriptor;

    static {
        Ra.j0_2 desc = new Ra.j0_2("fr.selleren.domain.entities.CloudSyncData.LinkedToAccount", INSTANCE, 2);
        desc.k("userUid", false);
        desc.k("latestSyncDate", false);
        descriptor = desc;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        return new Oa.b_2[]{Ra.v0_2.a, Na.b_2.a};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 desc = descriptor;
        Qa.a input = decoder.c(desc);
        String userUid = null;
        int notDone = 1;
        kotlinx.datetime.Instant latestSyncDate = null;
        int bitMask = 0;
        // input.p yields the next field index until -1, and unknown indices throw Oa.o_2. Each
        // read sets that field's bit so the constructor can reject a missing field.
        while (notDone != 0) {
            int index = input.p(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new Oa.o_2(index);
                    }
                    latestSyncDate = (kotlinx.datetime.Instant) input.g(desc, 1, Na.b_2.a, latestSyncDate);
                    bitMask |= 2;
                    continue;
                }
                userUid = input.y(desc, 0);
                bitMask |= 1;
                continue;
            }
            notDone = 0;
        }
        // Runs only after the loop ends, closing the structure opened by decoder.c before the
        // object is built.
        input.b(desc);
        return new LinkedToAccount(bitMask, userUid, latestSyncDate);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        LinkedToAccount value = (LinkedToAccount) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        Ra.j0_2 desc = descriptor;
        Qa.b_2 output = encoder.c(desc);
        output.A(0, value.userUid, desc);
        output.k(desc, 1, Na.b_2.a, value.latestSyncDate);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
