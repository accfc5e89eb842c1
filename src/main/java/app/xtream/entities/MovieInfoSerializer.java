/*
 * Reads and writes MovieInfo as an eight-element structure through kotlinx.serialization. The
 * static descriptor fixes the element names and indices. serialize emits the fields in index
 * order, and deserialize loops over whatever indices the decoder reports, storing each value and
 * setting a matching bit. After the loop, the collected values and the mask go to MovieInfo's
 * checking constructor, which throws if any element was never seen. childSerializers, the
 * descriptor and both code paths must agree on the same index order.
 */
package app.xtream.entities;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import internal.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import support.KotlinSupport;

public final class MovieInfoSerializer implements GeneratedSerializer {
    /**
     * This field must be set before the static block runs, since the descriptor receives it as its
     * owning serializer; the declaration order guarantees that.
     */
    public static final MovieInfoSerializer INSTANCE = new MovieInfoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 8 must match the eight addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.xtream.entities.XtreamMovieDetails.Info", INSTANCE, 8);
        // Indices come from call order, from tmdb_id at 0 through duration_secs at 7, and false
        // marks every element as required even though its value may be null.
        pluginGeneratedSerialDescriptor.addElement("tmdb_id", false);
        pluginGeneratedSerialDescriptor.addElement("movie_image", false);
        pluginGeneratedSerialDescriptor.addElement("backdrop_path", false);
        pluginGeneratedSerialDescriptor.addElement("youtube_trailer", false);
        pluginGeneratedSerialDescriptor.addElement("plot", false);
        pluginGeneratedSerialDescriptor.addElement("rating", false);
        // This name has no underscore, unlike its neighbours; renaming it changes which input key
        // fills releaseDate.
        pluginGeneratedSerialDescriptor.addElement("releasedate", false);
        pluginGeneratedSerialDescriptor.addElement("duration_secs", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong = KotlinSupport.nullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Types by index are Long, then four Strings, Double, String and Long, all nullable; the
        // descriptor reads element types from this array, so its order must follow the addElement
        // order.
        return new KSerializer[]{nullableLong, KotlinSupport.nullable(stringSerializer), KotlinSupport.nullable(stringSerializer), KotlinSupport.nullable(stringSerializer), KotlinSupport.nullable(stringSerializer), KotlinSupport.nullable(DoubleSerializer.INSTANCE),
                KotlinSupport.nullable(stringSerializer), KotlinSupport.nullable(longSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MovieInfo movieInfo = (MovieInfo) obj;
        KotlinSupport.checkNotNullParameter(encoder, "encoder");
        KotlinSupport.checkNotNullParameter(movieInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Every element is written through a nullable encode call, so a null field is handed to
        // the encoder instead of failing.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, movieInfo.tmdbId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, movieInfo.movieImage);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, movieInfo.backdropPath);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, movieInfo.youtubeTrailer);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, movieInfo.plot);
        // Index 5 is the only Double element; any other serializer here would disagree with the
        // type childSerializers declares.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, movieInfo.rating);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, movieInfo.releaseDate);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, movieInfo.durationSecs);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Beginning the structure with this descriptor tells the decoder which element names map
        // to which indices.
        KotlinSupport.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // one bit per decoded element
        int seen = 0;
        Long tmdbId = null;
        String movieImage = null;
        String backdropPath = null;
        String youtubeTrailer = null;
        String plot = null;
        Double rating = null;
        String releaseDate = null;
        Long durationSecs = null;
        boolean decoding = true;
        while (decoding) {
            // A return of -1 means no more elements; 0 to 7 select a field; anything else throws
            // UnknownFieldException. Each continue returns to this call.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The current value is passed back to the decoder; if tmdb_id arrives twice,
                    // the variable is reassigned and bit 1 stays set.
                    tmdbId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, tmdbId);
                    seen |= 1;
                    continue;
                case 1:
                    movieImage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, movieImage);
                    seen |= 2;
                    continue;
                case 2:
                    backdropPath = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, backdropPath);
                    seen |= 4;
                    continue;
                case 3:
                    youtubeTrailer = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, youtubeTrailer);
                    seen |= 8;
                    continue;
                case 4:
                    plot = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, plot);
                    seen |= 16;
                    continue;
                case 5:
                    rating = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, rating);
                    // Bit 32 is 1 << 5, matching index 5; each case sets the bit equal to 1
                    // shifted by its own index.
                    seen |= 32;
                    continue;
                case 6:
                    releaseDate = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, releaseDate);
                    seen |= 64;
                    continue;
                case 7:
                    durationSecs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, durationSecs);
                    seen |= 128;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // With every element present, seen is 255 and the object is built; any gap makes the
        // constructor throw a missing-field error.
        return new MovieInfo(seen, tmdbId, movieImage, backdropPath, youtubeTrailer, plot, rating, releaseDate, durationSecs);
    }
}
