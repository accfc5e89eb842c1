/*
 * Writes and reads an Episode as five fields in descriptor order: episodeId and seriesId through
 * IdentifierSerializer, seriesName as a string, then season and num as ints. Deserialize loops
 * over incoming indexes until -1, storing each value and setting its bit in seen. It then builds
 * the Episode with that mask, so missing fields are rejected there. Serialize writes all five in
 * index order.
 */
package domain.download;

import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;
import app.domain.entities.CategoryKey;
import app.domain.entities.IdentifierSerializer;

public final class EpisodeSerializer implements Ra.F_2 {
    public static final EpisodeSerializer INSTANCE = new EpisodeSerializer();
    public static final j0_2 descriptor;

    static {
        j0_2 serialDescriptor = new j0_2("fr.selleren.domain.expect.Download.Origin.Episode", INSTANCE, 5);
        serialDescriptor.k("episodeId", false);
        serialDescriptor.k("seriesId", false);
        serialDescriptor.k("seriesName", false);
        serialDescriptor.k("season", false);
        serialDescriptor.k("num", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Ra.M.a serves both int fields, at indexes 3 and 4, after the two key serializers and the
        // string serializer.
        Ra.M m = Ra.M.a;
        return new Oa.b_2[]{IdentifierSerializer.INSTANCE, IdentifierSerializer.INSTANCE, v0_2.a, m, m};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 descriptor = EpisodeSerializer.descriptor;
        Qa.a composite = decoder.c(descriptor);
        CategoryKey episodeId = null;
        CategoryKey seriesId = null;
        String seriesName = null;
        // seen collects one bit per index: 1, 2, 4, 8 and 16. Reading all five gives 31, the only
        // value the Episode constructor accepts in its low five bits.
        int seen = 0;
        // season and num start at 0, but a missing one still fails because its bit stays clear.
        int season = 0;
        int num = 0;
        int running = 1;
        while (running != 0) {
            int index = composite.p(descriptor);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                episodeId = (CategoryKey) composite.g(descriptor, 0, IdentifierSerializer.INSTANCE, episodeId);
                seen |= 1;
            } else if (index == 1) {
                seriesId = (CategoryKey) composite.g(descriptor, 1, IdentifierSerializer.INSTANCE, seriesId);
                seen |= 2;
            } else if (index == 2) {
                seriesName = composite.y(descriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                season = composite.E(descriptor, 3);
                seen |= 8;
            } else {
                if (index != 4) {
                    // Indexes beyond 4, other than the -1 end marker, do not fit the descriptor
                    // and abort decoding by throwing Oa.o_2.
                    throw new Oa.o_2(index);
                }
                num = composite.E(descriptor, 4);
                seen |= 16;
            }
        }
        composite.b(descriptor);
        return new Episode(seen, episodeId, seriesId, seriesName, season, num);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        Episode value = (Episode) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        j0_2 descriptor = EpisodeSerializer.descriptor;
        Qa.b_2 composite = encoder.c(descriptor);
        IdentifierSerializer keySerializer = IdentifierSerializer.INSTANCE;
        composite.k(descriptor, 0, keySerializer, value.episodeId);
        composite.k(descriptor, 1, keySerializer, value.seriesId);
        composite.A(2, value.seriesName, descriptor);
        composite.h(3, value.season, descriptor);
        composite.h(4, value.num, descriptor);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
