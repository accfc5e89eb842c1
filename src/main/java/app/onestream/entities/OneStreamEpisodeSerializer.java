/*
 * Reads and writes a OneStreamEpisode as a structure of eight fields, indexed 0 to 7 in the order
 * the static block registers them. deserialize asks the decoder for the next index until it gets
 * -1, keeps each value in a local and sets one bit per index in seen. It then hands seen and the
 * eight locals to OneStreamEpisode's constructor, while serialize writes all eight fields in index
 * order.
 */
package app.onestream.entities;

/**
 * Serializer for OneStreamEpisode: eight keys, each required; only links may not be null.
 */
public final class OneStreamEpisodeSerializer implements Ra.F_2 {
    public static final OneStreamEpisodeSerializer INSTANCE = new OneStreamEpisodeSerializer();
    public static final Ra.j0_2 descriptor;

    static {
        // The serial name given here differs from the Java class's name, and the element count, 8,
        // must match the eight k calls that follow.
        Ra.j0_2 serialDescriptor = new Ra.j0_2("fr.selleren.onestream.entities.OneStreamSeriesDetails.Episode", INSTANCE, 8);
        // The order of these calls fixes each key's index: deserialize's switch, serialize's
        // writes and childSerializers' array all rely on id being 0 and season being 7.
        serialDescriptor.k("id", false);
        serialDescriptor.k("tmdb_id", false);
        serialDescriptor.k("episode_num", false);
        serialDescriptor.k("title", false);
        serialDescriptor.k("added", false);
        serialDescriptor.k("info", false);
        serialDescriptor.k("links", false);
        serialDescriptor.k("season", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Slot 6, links, takes OneStreamEpisode.$childSerializers[6] as it stands, while the other
        // seven each pass through g9.b_2.d0.
        return new Oa.b_2[]{g9.b_2.d0(Ra.v0_2.a), g9.b_2.d0(Ra.T_2.a), g9.b_2.d0(Ra.M.a), g9.b_2.d0(Ra.v0_2.a), g9.b_2.d0(Ra.v0_2.a), g9.b_2.d0(VodInfoSerializer.INSTANCE), OneStreamEpisode.$childSerializers[6], g9.b_2.d0(Ra.M.a)};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 serialDescriptor = descriptor;
        Qa.a composite = decoder.c(serialDescriptor);
        String id = null;
        Long tmdbId = null;
        Integer episodeNum = null;
        String title = null;
        String added = null;
        VodInfo info = null;
        java.util.Map links = null;
        Integer season = null;
        // Bit i is set when index i arrives, so a payload holding only id and title gives seen = 1
        // | 8 = 9. A key that comes twice sets its bit again, and its later value replaces the
        // local.
        int seen = 0;
        boolean running = true;
        while (running) {
            int index = composite.p(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = (String) composite.t(serialDescriptor, 0, Ra.v0_2.a, id);
                    seen |= 1;
                    break;
                case 1:
                    tmdbId = (Long) composite.t(serialDescriptor, 1, Ra.T_2.a, tmdbId);
                    seen |= 2;
                    break;
                case 2:
                    episodeNum = (Integer) composite.t(serialDescriptor, 2, Ra.M.a, episodeNum);
                    seen |= 4;
                    break;
                case 3:
                    title = (String) composite.t(serialDescriptor, 3, Ra.v0_2.a, title);
                    seen |= 8;
                    break;
                case 4:
                    added = (String) composite.t(serialDescriptor, 4, Ra.v0_2.a, added);
                    seen |= 16;
                    break;
                case 5:
                    info = (VodInfo) composite.t(serialDescriptor, 5, VodInfoSerializer.INSTANCE, info);
                    seen |= 32;
                    break;
                case 6:
                    // Only links is read through composite.g with its own child serializer; every
                    // other case uses composite.t.
                    links = (java.util.Map) composite.g(serialDescriptor, 6, OneStreamEpisode.$childSerializers[6], links);
                    seen |= 64;
                    break;
                case 7:
                    season = (Integer) composite.t(serialDescriptor, 7, Ra.M.a, season);
                    seen |= 128;
                    break;
                default:
                    // An index outside -1..7 ends decoding by throwing Oa.o_2 built from that
                    // index.
                    throw new Oa.o_2(index);
            }
        }
        composite.b(serialDescriptor);
        return new OneStreamEpisode(seen, id, tmdbId, episodeNum, title, added, info, links, season);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        OneStreamEpisode oneStreamEpisode = (OneStreamEpisode) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(oneStreamEpisode, "value");
        Ra.j0_2 serialDescriptor = descriptor;
        Qa.b_2 composite = encoder.c(serialDescriptor);
        composite.q(serialDescriptor, 0, Ra.v0_2.a, oneStreamEpisode.id);
        composite.q(serialDescriptor, 1, Ra.T_2.a, oneStreamEpisode.tmdbId);
        composite.q(serialDescriptor, 2, Ra.M.a, oneStreamEpisode.episodeNum);
        composite.q(serialDescriptor, 3, Ra.v0_2.a, oneStreamEpisode.title);
        composite.q(serialDescriptor, 4, Ra.v0_2.a, oneStreamEpisode.added);
        composite.q(serialDescriptor, 5, VodInfoSerializer.INSTANCE, oneStreamEpisode.info);
        // links is written through composite.k, matching its separate read in deserialize; the
        // other seven go through composite.q.
        composite.k(serialDescriptor, 6, OneStreamEpisode.$childSerializers[6], oneStreamEpisode.links);
        composite.q(serialDescriptor, 7, Ra.M.a, oneStreamEpisode.season);
        composite.b(serialDescriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
