/*
 * Reads and writes PendingContent objects using an eight-element descriptor. Its order (playlist,
 * date, isDeleted, type, contentId, episodeId, percent, positionInMilliseconds) sets indexes 0 to
 * 7. Deserialize reads the elements in any order into locals, marks each one in a mask and passes
 * everything to a PendingContent constructor. Serialize hands the writing to
 * PendingContent.write$Self$domain_release.
 */
package app.cloud.sync;

import Ra.T_2;
import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

public final class PendingContentSerializer implements Ra.F_2 {
    public static final PendingContentSerializer INSTANCE;
    public static final j0_2 descriptor;

    static {
        PendingContentSerializer pendingContentSerializer = new PendingContentSerializer();
        INSTANCE = pendingContentSerializer;
        j0_2 desc = new j0_2("fr.selleren.domain.entities.nextv_cloud.SyncEntities.PendingContent", pendingContentSerializer, 8);
        desc.k("playlist", false);
        desc.k("date", false);
        desc.k("isDeleted", false);
        desc.k("type", false);
        desc.k("contentId", false);
        desc.k("episodeId", false);
        desc.k("percent", false);
        desc.k("positionInMilliseconds", false);
        descriptor = desc;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // One instance is reused for the three long elements, contentId, episodeId and
        // positionInMilliseconds, at positions 4, 5 and 7.
        T_2 longSerializer = T_2.a;
        // Position 3 takes PendingContent's own entry, the same one deserialize uses to read type.
        // Ra.E_2.a sits at 6, where percent is read as a float.
        return new Oa.b_2[]{v0_2.a, Na.b_2.a, Ra.g_2.a, PendingContent.$childSerializers[3], longSerializer, longSerializer, Ra.E_2.a, longSerializer};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a input = decoder.c(desc);
        Oa.b_2[] serializers = PendingContent.$childSerializers;
        // Elements that are never read keep these defaults: 0 for the numbers, false for isDeleted
        // and null for playlist, date and type.
        float percent = 0.0f;
        int reading = 1;
        boolean isDeleted = false;
        int mask = 0;
        long contentId = 0;
        long episodeId = 0;
        long positionInMilliseconds = 0;
        String playlist = null;
        kotlinx.datetime.Instant date = null;
        ContentType type = null;
        while (reading != 0) {
            int index = input.p(desc);
            // Each index from 0 to 7 sets bit 1 << index, so a complete read yields 255. A later
            // duplicate simply replaces the value, and an index above 7 or below -1 throws Oa.o_2.
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    playlist = input.y(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    date = (kotlinx.datetime.Instant) input.g(desc, 1, Na.b_2.a, date);
                    mask |= 2;
                    break;
                case 2:
                    isDeleted = input.j(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    type = (ContentType) input.g(desc, 3, serializers[3], type);
                    mask |= 8;
                    break;
                case 4:
                    contentId = input.o(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    episodeId = input.o(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    percent = input.n(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    positionInMilliseconds = input.o(desc, 7);
                    mask |= 128;
                    break;
                default:
                    throw new Oa.o_2(index);
            }
        }
        input.b(desc);
        // For example, a stream with only playlist and percent gives mask 1 + 64 = 65, and the
        // other arguments stay at their defaults.
        return new PendingContent(mask, playlist, date, isDeleted, type, contentId, episodeId, percent, positionInMilliseconds, null);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        PendingContent value = (PendingContent) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        j0_2 desc = descriptor;
        Qa.b_2 output = encoder.c(desc);
        PendingContent.write$Self$domain_release(value, output, desc);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
