/*
 * Converts MovieInfo to and from kotlinx.serialization encoders and decoders through one shared
 * descriptor of fifteen required elements. The static block fixes the element names and indexes,
 * and childSerializers, deserialize and serialize all address elements by those same indexes.
 * Slots 10 and 14 of MovieInfo.typeSerializers supply the serializers for the two list fields.
 * Decoding accepts elements in whatever order the format reports them, tracks which ones arrived
 * in a bitmask, and leaves the completeness check to the MovieInfo constructor. Encoding writes
 * all fifteen elements in index order on every call.
 */
package app.onestream.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class MovieInfoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block because the descriptor constructor receives INSTANCE.
     * Static initializers run top to bottom, so swapping the two would hand it null.
     */
    public static final MovieInfoSerializer INSTANCE = new MovieInfoSerializer();
    /**
     * Shared with MovieInfo's constructor, which passes it to g9.b_2.d1 when elements are missing.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name keeps the "fr.selleren" path while the class lives in app.onestream;
        // formats that record serial names depend on this string, so renaming it changes the wire
        // identity.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.onestream.entities.OneStreamMovieDetails.Info", INSTANCE, 15);
        // Insertion order assigns indexes 0 to 14, and passing false marks each element
        // non-optional, which matches the fifteen-bit mask in MovieInfo.
        serialDescriptor.addElement("movie_image", false);
        serialDescriptor.addElement("tmdb_id", false);
        serialDescriptor.addElement("backdrop", false);
        serialDescriptor.addElement("youtube_trailer", false);
        serialDescriptor.addElement("genre", false);
        serialDescriptor.addElement("plot", false);
        serialDescriptor.addElement("cast", false);
        serialDescriptor.addElement("rating", false);
        serialDescriptor.addElement("director", false);
        serialDescriptor.addElement("release_date", false);
        serialDescriptor.addElement("backdrop_path", false);
        serialDescriptor.addElement("duration_secs", false);
        serialDescriptor.addElement("duration", false);
        serialDescriptor.addElement("is_adult", false);
        serialDescriptor.addElement("categories", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] typeSerializers = MovieInfo.typeSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer movieImage = g9.b_2.d0(stringSerializer);
        KSerializer tmdbId = g9.b_2.d0(LongSerializer.INSTANCE);
        KSerializer backdrop = g9.b_2.d0(stringSerializer);
        KSerializer youtubeTrailer = g9.b_2.d0(stringSerializer);
        KSerializer genre = g9.b_2.d0(stringSerializer);
        KSerializer plot = g9.b_2.d0(stringSerializer);
        KSerializer cast = g9.b_2.d0(stringSerializer);
        KSerializer rating = g9.b_2.d0(DoubleSerializer.INSTANCE);
        KSerializer director = g9.b_2.d0(stringSerializer);
        KSerializer releaseDate = g9.b_2.d0(stringSerializer);
        KSerializer backdropPath = typeSerializers[10];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer durationSecs = g9.b_2.d0(intSerializer);
        KSerializer duration = g9.b_2.d0(stringSerializer);
        KSerializer isAdult = g9.b_2.d0(intSerializer);
        KSerializer categories = typeSerializers[14];
        return new KSerializer[]{movieImage, tmdbId, backdrop, youtubeTrailer, genre, plot, cast, rating, director, releaseDate, backdropPath, durationSecs, duration, isAdult, categories};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        g9.b_2.A(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = MovieInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] typeSerializers = MovieInfo.typeSerializers;
        String movieImage = null;
        Long tmdbId = null;
        String backdrop = null;
        String youtubeTrailer = null;
        String genre = null;
        String plot = null;
        String cast = null;
        Double rating = null;
        String director = null;
        String releaseDate = null;
        List backdropPath = null;
        Integer durationSecs = null;
        String duration = null;
        Integer isAdult = null;
        List categories = null;
        // Bitmask of the element indexes that were decoded; the MovieInfo constructor requires all
        // fifteen bits.
        int seen = 0;

        boolean running = true;
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    movieImage = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, movieImage);
                    seen |= 1;
                    break;
                case 1:
                    tmdbId = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, tmdbId);
                    seen |= 2;
                    break;
                case 2:
                    backdrop = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, backdrop);
                    seen |= 4;
                    break;
                case 3:
                    youtubeTrailer = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, youtubeTrailer);
                    seen |= 8;
                    break;
                case 4:
                    genre = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, genre);
                    seen |= 0x10;
                    break;
                case 5:
                    plot = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, plot);
                    seen |= 0x20;
                    break;
                case 6:
                    cast = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, cast);
                    seen |= 0x40;
                    break;
                case 7:
                    rating = (Double) composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, rating);
                    seen |= 0x80;
                    break;
                case 8:
                    director = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, director);
                    seen |= 0x100;
                    break;
                case 9:
                    releaseDate = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, releaseDate);
                    seen |= 0x200;
                    break;
                case 10:
                    // The list elements use the non-nullable decode call with the serializer from
                    // MovieInfo.typeSerializers, the same slot that childSerializers and serialize
                    // use.
                    backdropPath = (List) composite.decodeSerializableElement(descriptor, 10, typeSerializers[10], backdropPath);
                    seen |= 0x400;
                    break;
                case 11:
                    durationSecs = (Integer) composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, durationSecs);
                    seen |= 0x800;
                    break;
                case 12:
                    duration = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, duration);
                    seen |= 0x1000;
                    break;
                case 13:
                    isAdult = (Integer) composite.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, isAdult);
                    seen |= 0x2000;
                    break;
                case 14:
                    categories = (List) composite.decodeSerializableElement(descriptor, 14, typeSerializers[14], categories);
                    seen |= 0x4000;
                    break;
                default:
                    // Any index other than -1 and 0 to 14 aborts decoding with
                    // UnknownFieldException, before endStructure runs.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure runs before construction, so a missing-element failure in the constructor
        // happens only after the structure has been closed.
        composite.endStructure(descriptor);
        // Arguments follow descriptor index order and the constructor maps them by position, so
        // reordering them here would silently swap fields of the same type, such as plot and cast.
        return new MovieInfo(seen, movieImage, tmdbId, backdrop, youtubeTrailer, genre, plot, cast, rating, director, releaseDate, backdropPath, durationSecs, duration, isAdult, categories);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MovieInfo info = (MovieInfo) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(info, "value");
        PluginGeneratedSerialDescriptor descriptor = MovieInfoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        MovieInfoCompanion companion = MovieInfo.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, info.movieImage);
        composite.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, info.tmdbId);
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, info.backdrop);
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, info.youtubeTrailer);
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, info.genre);
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, info.plot);
        composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, info.cast);
        composite.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, info.rating);
        composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, info.director);
        composite.encodeNullableSerializableElement(descriptor, 9, stringSerializer, info.releaseDate);
        KSerializer[] typeSerializers = MovieInfo.typeSerializers;
        composite.encodeSerializableElement(descriptor, 10, typeSerializers[10], info.backdropPath);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 11, intSerializer, info.durationSecs);
        composite.encodeNullableSerializableElement(descriptor, 12, stringSerializer, info.duration);
        composite.encodeNullableSerializableElement(descriptor, 13, intSerializer, info.isAdult);
        composite.encodeSerializableElement(descriptor, 14, typeSerializers[14], info.categories);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
