/*
 * Converts OneStreamMovie to and from its twelve snake-case properties, using one shared INSTANCE
 * whose descriptor fixes each property's index. deserialize gathers values into locals, sets a bit
 * per index seen, and hands the mask and values to the OneStreamMovie constructor, which checks
 * the mask. serialize writes the same twelve indexes in the same order. The two collections use
 * the entries stored in OneStreamMovie.serializers; the scalar properties use per-type objects
 * picked here.
 */
package app.onestream.entities;

import Ra.M;
import Ra.T_2;
import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

import java.util.List;
import java.util.Map;

public final class OneStreamMovieSerializer implements Ra.F_2 {
    public static final OneStreamMovieSerializer INSTANCE;
    public static final j0_2 descriptor;

    /**
     * Returns one entry per index, 0 to 11, in descriptor order. The ten scalar entries each wrap,
     * through g9.b_2.d0, the same per-type object that deserialize and serialize use for that
     * index. The last two come from OneStreamMovie.serializers, so all three methods share them.
     */
    @Override
    public final Oa.b_2[] childSerializers() {
        Oa.b_2[] serializers = OneStreamMovie.serializers;
        M intSerializer = M.a;
        Oa.b_2 numSerializer = g9.b_2.d0(intSerializer);
        v0_2 stringSerializer = v0_2.a;
        Oa.b_2 nameSerializer = g9.b_2.d0(stringSerializer);
        Oa.b_2 streamTypeSerializer = g9.b_2.d0(stringSerializer);
        Oa.b_2 streamIdSerializer = g9.b_2.d0(stringSerializer);
        Oa.b_2 tmdbIdSerializer = g9.b_2.d0(T_2.a);
        Oa.b_2 streamIconSerializer = g9.b_2.d0(stringSerializer);
        Ra.x_2 doubleSerializer = Ra.x_2.a;
        return new Oa.b_2[]{numSerializer, nameSerializer, streamTypeSerializer, streamIdSerializer, tmdbIdSerializer, streamIconSerializer,
                g9.b_2.d0(doubleSerializer), g9.b_2.d0(doubleSerializer), g9.b_2.d0(stringSerializer), g9.b_2.d0(intSerializer),
                serializers[10], serializers[11]};
    }

    /**
     * Every local starts null and is set only when its index appears, so a property absent from
     * the input stays null and its bit stays clear.
     */
    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 pluginGeneratedSerialDescriptor = descriptor;
        Qa.a compositeDecoder = decoder.c(pluginGeneratedSerialDescriptor);
        Oa.b_2[] serializers = OneStreamMovie.serializers;
        String added = null;
        Map links = null;
        List categories = null;
        Integer isAdult = null;
        Integer num = null;
        String name = null;
        String streamType = null;
        String streamId = null;
        Long tmdbId = null;
        String streamIcon = null;
        Double rating = null;
        Double rating5Based = null;
        int seenFields = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.p(pluginGeneratedSerialDescriptor);
            // Each case sets bit 1 << index, so index 4 (tmdb_id) adds 16 and index 11 (links)
            // adds 2048. A payload with only num and name leaves seenFields at 3, which the
            // constructor compares against 4095. A repeated index runs its case again: the bit is
            // already set, and the local takes the new result, to which the previous value was
            // passed.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Indexes 0 to 9 go through t with per-type objects: M.a for the two Integer
                    // properties, v0_2.a for each String, T_2.a for the Long tmdb_id and Ra.x_2.a
                    // for both Double ratings.
                    num = (Integer) compositeDecoder.t(pluginGeneratedSerialDescriptor, 0, M.a, num);
                    seenFields |= 1;
                    break;
                case 1:
                    name = (String) compositeDecoder.t(pluginGeneratedSerialDescriptor, 1, v0_2.a, name);
                    seenFields |= 2;
                    break;
                case 2:
                    streamType = (String) compositeDecoder.t(pluginGeneratedSerialDescriptor, 2, v0_2.a, streamType);
                    seenFields |= 4;
                    break;
                case 3:
                    streamId = (String) compositeDecoder.t(pluginGeneratedSerialDescriptor, 3, v0_2.a, streamId);
                    seenFields |= 8;
                    break;
                case 4:
                    tmdbId = (Long) compositeDecoder.t(pluginGeneratedSerialDescriptor, 4, T_2.a, tmdbId);
                    seenFields |= 16;
                    break;
                case 5:
                    streamIcon = (String) compositeDecoder.t(pluginGeneratedSerialDescriptor, 5, v0_2.a, streamIcon);
                    seenFields |= 32;
                    break;
                case 6:
                    rating = (Double) compositeDecoder.t(pluginGeneratedSerialDescriptor, 6, Ra.x_2.a, rating);
                    seenFields |= 64;
                    break;
                case 7:
                    rating5Based = (Double) compositeDecoder.t(pluginGeneratedSerialDescriptor, 7, Ra.x_2.a, rating5Based);
                    seenFields |= 128;
                    break;
                case 8:
                    added = (String) compositeDecoder.t(pluginGeneratedSerialDescriptor, 8, v0_2.a, added);
                    seenFields |= 256;
                    break;
                case 9:
                    isAdult = (Integer) compositeDecoder.t(pluginGeneratedSerialDescriptor, 9, M.a, isAdult);
                    seenFields |= 512;
                    break;
                case 10:
                    // The two collections go through g rather than t, with the serializers stored
                    // in OneStreamMovie, matching the k calls in serialize.
                    categories = (List) compositeDecoder.g(pluginGeneratedSerialDescriptor, 10, serializers[10], categories);
                    seenFields |= 1024;
                    break;
                case 11:
                    links = (Map) compositeDecoder.g(pluginGeneratedSerialDescriptor, 11, serializers[11], links);
                    seenFields |= 2048;
                    break;
                default:
                    // Any index outside 0 to 11 stops decoding with Oa.o_2 carrying that index.
                    throw new Oa.o_2(index);
            }
        }
        compositeDecoder.b(pluginGeneratedSerialDescriptor);
        return new OneStreamMovie(seenFields, num, name, streamType, streamId, tmdbId, streamIcon, rating, rating5Based, added, isAdult, categories, links);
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
        // The count of 12 and the order of the k calls below line up with indexes 0 to 11 as used
        // elsewhere in this class. Adding a property needs a name here, a slot in
        // childSerializers, a case in deserialize, a write in serialize and a bit added to the
        // 4095 mask in OneStreamMovie.
        OneStreamMovieSerializer rickAndMortySeriesSerializer = new OneStreamMovieSerializer();
        INSTANCE = rickAndMortySeriesSerializer;
        j0_2 pluginGeneratedSerialDescriptor = new j0_2("fr.selleren.onestream.entities.OneStreamMovie", rickAndMortySeriesSerializer, 12);
        pluginGeneratedSerialDescriptor.k("num", false);
        pluginGeneratedSerialDescriptor.k("name", false);
        pluginGeneratedSerialDescriptor.k("stream_type", false);
        pluginGeneratedSerialDescriptor.k("stream_id", false);
        pluginGeneratedSerialDescriptor.k("tmdb_id", false);
        pluginGeneratedSerialDescriptor.k("stream_icon", false);
        pluginGeneratedSerialDescriptor.k("rating", false);
        pluginGeneratedSerialDescriptor.k("rating_5based", false);
        pluginGeneratedSerialDescriptor.k("added", false);
        pluginGeneratedSerialDescriptor.k("is_adult", false);
        pluginGeneratedSerialDescriptor.k("categories", false);
        pluginGeneratedSerialDescriptor.k("links", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        OneStreamMovie rickAndMortyMovie = (OneStreamMovie) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(rickAndMortyMovie, "value");
        j0_2 seriesDescriptor = descriptor;
        Qa.b_2 compositeEncoder = encoder.c(seriesDescriptor);
        M intSerializer = M.a;
        // Writes indexes 0 to 9 through q with the same per-type objects deserialize reads them
        // with, then the two collections through k.
        compositeEncoder.q(seriesDescriptor, 0, intSerializer, rickAndMortyMovie.num);
        v0_2 stringSerializer = v0_2.a;
        compositeEncoder.q(seriesDescriptor, 1, stringSerializer, rickAndMortyMovie.name);
        compositeEncoder.q(seriesDescriptor, 2, stringSerializer, rickAndMortyMovie.streamType);
        compositeEncoder.q(seriesDescriptor, 3, stringSerializer, rickAndMortyMovie.streamId);
        compositeEncoder.q(seriesDescriptor, 4, T_2.a, rickAndMortyMovie.tmdbId);
        compositeEncoder.q(seriesDescriptor, 5, stringSerializer, rickAndMortyMovie.streamIcon);
        Ra.x_2 doubleSerializer = Ra.x_2.a;
        compositeEncoder.q(seriesDescriptor, 6, doubleSerializer, rickAndMortyMovie.rating);
        compositeEncoder.q(seriesDescriptor, 7, doubleSerializer, rickAndMortyMovie.rating5Based);
        compositeEncoder.q(seriesDescriptor, 8, stringSerializer, rickAndMortyMovie.added);
        compositeEncoder.q(seriesDescriptor, 9, intSerializer, rickAndMortyMovie.isAdult);
        Oa.b_2[] serializers = OneStreamMovie.serializers;
        compositeEncoder.k(seriesDescriptor, 10, serializers[10], rickAndMortyMovie.categories);
        compositeEncoder.k(seriesDescriptor, 11, serializers[11], rickAndMortyMovie.links);
        compositeEncoder.b(seriesDescriptor);
    }
}
