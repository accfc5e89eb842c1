/*
 * Converts Episode to and from a seven-element structure, with indexes 0 to 6 standing for id,
 * episode_num, added, season, title, container_extension and info. deserialize takes elements in
 * the order the decoder reports them and sets one mask bit per element. It hands the mask to the
 * Episode constructor, which throws unless all seven bits are set. The info element is delegated
 * to InfoSerializer.INSTANCE, so a nested Info is checked against its own three-bit mask.
 * serialize writes every field in index order.
 */
package app.xtream.entities;

import Ra.M;
import Ra.T_2;
import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

/**
 * Serializer for [Episode].
 */
public final class XtreamEpisode implements Ra.F_2 {

    public static final XtreamEpisode INSTANCE;
    /**
     * The Episode constructor also passes this descriptor to g9.b_2.d1 when its mask check fails.
     */
    public static final j0_2 descriptor;

    @Override
    public final Oa.b_2[] childSerializers() {
        // The slots follow the element indexes. The Long fields id and added share one serializer,
        // the Integer fields episode_num and season share another, and the two Strings share a
        // third.
        return new Oa.b_2[]{g9.b_2.d0(T_2.a), g9.b_2.d0(M.a), g9.b_2.d0(T_2.a), g9.b_2.d0(M.a), g9.b_2.d0(v0_2.a), g9.b_2.d0(v0_2.a), g9.b_2.d0(InfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 serialDesc = descriptor;
        Qa.a compositeDecoder = decoder.c(serialDesc);
        int index;
        Long id = null;
        Integer episodeNum = null;
        Long added = null;
        Integer season = null;
        String title = null;
        String containerExtension = null;
        Info info = null;
        int seen1 = 0;
        boolean running = true;

        while(running) {

            // The bit for index i is 1 << i. Reading only id, title and info leaves seen1 = 1 | 16
            // | 64 = 81, which the Episode constructor rejects because 81 != 127.
            index = compositeDecoder.p(descriptor);
            switch(index) {
                case -1:
                    running = false;

                    break;
                case 0:
                    id = (Long)compositeDecoder.t(descriptor, 0, T_2.a, id);
                    seen1 |= 1;
                    break;
                case 1:

                    episodeNum = (Integer)compositeDecoder.t(descriptor, 1, M.a, episodeNum);
                    seen1 |= 2;

                    break;
                case 2:

                    added = (Long)compositeDecoder.t(descriptor, 2, T_2.a, added);
                    seen1 |= 4;

                    break;
                case 3:

                    season = (Integer)compositeDecoder.t(descriptor, 3, M.a, season);
                    seen1 |= 8;

                    break;
                case 4:

                    title = (String)compositeDecoder.t(descriptor, 4, v0_2.a, title);
                    seen1 |= 16;

                    break;
                case 5:

                    containerExtension = (String)compositeDecoder.t(descriptor, 5, v0_2.a, containerExtension);
                    seen1 |= 32;

                    break;
                case 6:

                    info = (Info)compositeDecoder.t(descriptor, 6, InfoSerializer.INSTANCE, info);
                    seen1 |= 64;

                    break;
                default:
                    // Any index outside -1 to 6 aborts decoding and carries that index.
                    throw new Oa.o_2(index);
            }
        }

        compositeDecoder.b(descriptor);
        return new Episode(seen1, id, episodeNum, added, season, title, containerExtension, info);
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        Episode value = (Episode) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        j0_2 serialDesc = descriptor;
        Qa.b_2 output = encoder.c(serialDesc);
        output.q(serialDesc, 0, T_2.a, value.id);
        output.q(serialDesc, 1, M.a, value.episodeNum);
        output.q(serialDesc, 2, T_2.a, value.added);
        output.q(serialDesc, 3, M.a, value.season);
        output.q(serialDesc, 4, v0_2.a, value.title);
        output.q(serialDesc, 5, v0_2.a, value.containerExtension);
        output.q(serialDesc, 6, InfoSerializer.INSTANCE, value.info);
        output.b(serialDesc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    public XtreamEpisode() {
    }

    static {
        // INSTANCE is assigned first because the descriptor is constructed with it. The seven
        // names are then added in the order of indexes 0 to 6, and serialize and deserialize
        // depend on that order.
        INSTANCE = new XtreamEpisode();
        j0_2 pgsd = new j0_2("fr.selleren.xtream.entities.XtreamSeriesDetails.Episode", INSTANCE, 7);
        pgsd.k("id", false);
        pgsd.k("episode_num", false);
        pgsd.k("added", false);
        pgsd.k("season", false);
        pgsd.k("title", false);
        pgsd.k("container_extension", false);
        pgsd.k("info", false);
        descriptor = pgsd;
    }
}
