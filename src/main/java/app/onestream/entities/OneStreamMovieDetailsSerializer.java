/*
 * Reads and writes OneStreamMovieDetails as two properties: info at index 0, handled by
 * MovieInfoSerializer, and vod at index 1, handled by VodSerializer. The static block creates the
 * one INSTANCE and its descriptor. deserialize and serialize both use those same two indexes, so
 * the three must stay aligned.
 */
package app.onestream.entities;

import Ra.h0_2;
import Ra.j0_2;

public final class OneStreamMovieDetailsSerializer implements Ra.F_2 {
    public static final OneStreamMovieDetailsSerializer INSTANCE;
    public static final j0_2 descriptor;

    @Override
    public final Oa.b_2[] childSerializers() {
        return new Oa.b_2[]{g9.b_2.d0(MovieInfoSerializer.INSTANCE), g9.b_2.d0(VodSerializer.INSTANCE)};
    }

    /**
     * The loop takes indexes from compositeDecoder.p until -1, marks bit 1 for info and bit 2 for
     * vod, and throws Oa.o_2 on any other index. A payload holding only info ends with seenFields
     * 1, which goes unchanged to the OneStreamMovieDetails constructor together with a null vod.
     */
    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 descriptor = OneStreamMovieDetailsSerializer.descriptor;
        Qa.a compositeDecoder = decoder.c(descriptor);
        int decoding = 1;
        Vod vod = null;
        MovieInfo movieInfo = null;
        int seenFields = 0;
        while (decoding != 0) {
            int index = compositeDecoder.p(descriptor);
            if (index == -1) {
                decoding = 0;
            } else if (index == 0) {
                movieInfo = (MovieInfo) compositeDecoder.t(descriptor, 0, MovieInfoSerializer.INSTANCE, movieInfo);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new Oa.o_2(index);
                }
                vod = (Vod) compositeDecoder.t(descriptor, 1, VodSerializer.INSTANCE, vod);
                seenFields |= 2;
            }
        }
        compositeDecoder.b(descriptor);
        return new OneStreamMovieDetails(seenFields, movieInfo, vod);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }

    static {
        OneStreamMovieDetailsSerializer rickAndMortyMovieSerializer = new OneStreamMovieDetailsSerializer();
        INSTANCE = rickAndMortyMovieSerializer;
        // The count of 2 and the order of the k calls below line up with info at index 0 and vod
        // at index 1 as used in deserialize and serialize.
        j0_2 pluginGeneratedSerialDescriptor = new j0_2("fr.selleren.onestream.entities.OneStreamMovieDetails", rickAndMortyMovieSerializer, 2);
        pluginGeneratedSerialDescriptor.k("info", false);
        pluginGeneratedSerialDescriptor.k("vod", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        // Writes info and then vod in the index order set by the descriptor.
        OneStreamMovieDetails watchListItem = (OneStreamMovieDetails) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(watchListItem, "value");
        j0_2 descriptor = OneStreamMovieDetailsSerializer.descriptor;
        Qa.b_2 compositeEncoder = encoder.c(descriptor);
        compositeEncoder.q(descriptor, 0, MovieInfoSerializer.INSTANCE, watchListItem.info);
        compositeEncoder.q(descriptor, 1, VodSerializer.INSTANCE, watchListItem.vod);
        compositeEncoder.b(descriptor);
    }
}
