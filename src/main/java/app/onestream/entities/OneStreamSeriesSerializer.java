/*
 * Converts OneStreamSeries to and from kotlinx.serialization encoders and decoders through a
 * descriptor of seventeen required elements. The static block fixes the element names and the
 * indexes 0 to 16, and childSerializers, deserialize and serialize all address elements by those
 * indexes. Slots 13 and 16 of OneStreamSeries.typeSerializers supply the serializers for the two
 * list fields, backdropPath and categories. Every other element goes through the nullable encode
 * and decode calls. Decoding records which indexes arrived in a bitmask and passes it, together
 * with the values, to the OneStreamSeries constructor.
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

public final class OneStreamSeriesSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block because the descriptor constructor receives INSTANCE;
     * with the order reversed it would receive null.
     */
    public static final OneStreamSeriesSerializer INSTANCE = new OneStreamSeriesSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 17 matches the seventeen addElement calls below, which assign indexes in
        // insertion order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.onestream.entities.OneStreamSeries", INSTANCE, 17);
        // Each element is added with isOptional false, so the descriptor marks none of them
        // optional.
        serialDescriptor.addElement("num", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("series_id", false);
        serialDescriptor.addElement("tmdb_id", false);
        serialDescriptor.addElement("cover", false);
        serialDescriptor.addElement("youtube_trailer", false);
        serialDescriptor.addElement("genre", false);
        serialDescriptor.addElement("release_date", false);
        serialDescriptor.addElement("plot", false);
        serialDescriptor.addElement("cast", false);
        // rating and rating_5based are separate elements at indexes 10 and 11, and both use
        // DoubleSerializer.
        serialDescriptor.addElement("rating", false);
        serialDescriptor.addElement("rating_5based", false);
        serialDescriptor.addElement("director", false);
        serialDescriptor.addElement("backdrop_path", false);
        serialDescriptor.addElement("last_modified", false);
        serialDescriptor.addElement("episode_run_time", false);
        serialDescriptor.addElement("categories", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] typeSerializers = OneStreamSeries.typeSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer num = g9.b_2.d0(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer name = g9.b_2.d0(stringSerializer);
        KSerializer seriesId = g9.b_2.d0(stringSerializer);
        KSerializer tmdbId = g9.b_2.d0(LongSerializer.INSTANCE);
        KSerializer cover = g9.b_2.d0(stringSerializer);
        KSerializer youtubeTrailer = g9.b_2.d0(stringSerializer);
        KSerializer genre = g9.b_2.d0(stringSerializer);
        KSerializer releaseDate = g9.b_2.d0(stringSerializer);
        KSerializer plot = g9.b_2.d0(stringSerializer);
        KSerializer cast = g9.b_2.d0(stringSerializer);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer rating = g9.b_2.d0(doubleSerializer);
        KSerializer rating5based = g9.b_2.d0(doubleSerializer);
        KSerializer director = g9.b_2.d0(stringSerializer);
        KSerializer backdropPath = typeSerializers[13];
        KSerializer lastModified = g9.b_2.d0(stringSerializer);
        KSerializer episodeRunTime = g9.b_2.d0(intSerializer);
        KSerializer categories = typeSerializers[16];
        return new KSerializer[]{num, name, seriesId, tmdbId, cover, youtubeTrailer, genre, releaseDate, plot, cast, rating, rating5based, director, backdropPath, lastModified, episodeRunTime, categories};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        g9.b_2.A(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = OneStreamSeriesSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The two list cases read their serializers from this array by element index.
        KSerializer[] typeSerializers = OneStreamSeries.typeSerializers;
        Integer num = null;
        String name = null;
        String seriesId = null;
        Long tmdbId = null;
        String cover = null;
        String youtubeTrailer = null;
        String genre = null;
        String releaseDate = null;
        String plot = null;
        String cast = null;
        Double rating = null;
        Double rating5based = null;
        String director = null;
        List backdropPath = null;
        String lastModified = null;
        Integer episodeRunTime = null;
        List categories = null;
        // Holds one bit per element index; if all seventeen elements arrive it ends at 0x1FFFF =
        // 131071.
        int seen = 0;

        boolean running = true;
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    num = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, num);
                    seen |= 1;
                    break;
                case 1:
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                    break;
                case 2:
                    seriesId = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, seriesId);
                    seen |= 4;
                    break;
                case 3:
                    tmdbId = (Long) composite.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, tmdbId);
                    seen |= 8;
                    break;
                case 4:
                    cover = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, cover);
                    seen |= 0x10;
                    break;
                case 5:
                    youtubeTrailer = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, youtubeTrailer);
                    seen |= 0x20;
                    break;
                case 6:
                    genre = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, genre);
                    seen |= 0x40;
                    break;
                case 7:
                    releaseDate = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, releaseDate);
                    seen |= 0x80;
                    break;
                case 8:
                    plot = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, plot);
                    seen |= 0x100;
                    break;
                case 9:
                    cast = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, cast);
                    seen |= 0x200;
                    break;
                case 10:
                    rating = (Double) composite.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, rating);
                    seen |= 0x400;
                    break;
                case 11:
                    rating5based = (Double) composite.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, rating5based);
                    seen |= 0x800;
                    break;
                case 12:
                    director = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, director);
                    seen |= 0x1000;
                    break;
                case 13:
                    // Index 13, and index 16 below, use the non-nullable decode call with the
                    // OneStreamSeries.typeSerializers entry, the same entries that
                    // childSerializers and serialize use.
                    backdropPath = (List) composite.decodeSerializableElement(descriptor, 13, typeSerializers[13], backdropPath);
                    seen |= 0x2000;
                    break;
                case 14:
                    lastModified = (String) composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, lastModified);
                    seen |= 0x4000;
                    break;
                case 15:
                    episodeRunTime = (Integer) composite.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, episodeRunTime);
                    // Bits 15 and 16 are written in decimal: 32768 = 0x8000 = 1 << 15 here, and
                    // 65536 = 0x10000 = 1 << 16 at index 16.
                    seen |= 32768;
                    break;
                case 16:
                    categories = (List) composite.decodeSerializableElement(descriptor, 16, typeSerializers[16], categories);
                    seen |= 65536;
                    break;
                default:
                    // Any index other than -1 and 0 to 16 ends decoding with UnknownFieldException
                    // before endStructure.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure runs only after the loop ends on -1. The mask and values then go to
        // OneStreamSeries by position, so the argument order must follow the descriptor indexes.
        composite.endStructure(descriptor);
        return new OneStreamSeries(seen, num, name, seriesId, tmdbId, cover, youtubeTrailer, genre, releaseDate, plot, cast, rating, rating5based, director, backdropPath, lastModified, episodeRunTime, categories);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OneStreamSeries series = (OneStreamSeries) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(series, "value");
        PluginGeneratedSerialDescriptor descriptor = OneStreamSeriesSerializer.descriptor;
        // beginStructure opens the composite before any element is written, and endStructure
        // closes it after index 16.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        OneStreamSeriesCompanion companion = OneStreamSeries.Companion;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 0, intSerializer, series.num);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, series.name);
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, series.seriesId);
        composite.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, series.tmdbId);
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, series.cover);
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, series.youtubeTrailer);
        composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, series.genre);
        composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, series.releaseDate);
        composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, series.plot);
        composite.encodeNullableSerializableElement(descriptor, 9, stringSerializer, series.cast);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 10, doubleSerializer, series.rating);
        composite.encodeNullableSerializableElement(descriptor, 11, doubleSerializer, series.rating5based);
        composite.encodeNullableSerializableElement(descriptor, 12, stringSerializer, series.director);
        KSerializer[] typeSerializers = OneStreamSeries.typeSerializers;
        // Slot 13 serves backdropPath on both the read and write paths.
        composite.encodeSerializableElement(descriptor, 13, typeSerializers[13], series.backdropPath);
        composite.encodeNullableSerializableElement(descriptor, 14, stringSerializer, series.lastModified);
        composite.encodeNullableSerializableElement(descriptor, 15, intSerializer, series.episodeRunTime);
        composite.encodeSerializableElement(descriptor, 16, typeSerializers[16], series.categories);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
