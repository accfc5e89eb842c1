/*
 * Maps XtreamSeries to and from kotlinx.serialization formats as a thirteen-element structure. A
 * static descriptor fixes the names and indices. serialize writes every field in index order, and
 * deserialize reads elements in whatever order the decoder yields them, storing each in a local
 * and setting one bit per index. The finished mask and values go to XtreamSeries's checking
 * constructor, which throws if any of the thirteen elements was absent. childSerializers, the
 * descriptor, serialize and deserialize all depend on the same index-to-field table, so a change
 * to one must be made in all four and in XtreamSeries.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import support.KotlinSupport;

public final class XtreamSeriesSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block, so it is non-null when passed to the descriptor as
     * owner.
     */
    public static final XtreamSeriesSerializer INSTANCE = new XtreamSeriesSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 13 must equal the number of addElement calls below; indices 0 to 12
        // follow call order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.xtream.entities.XtreamSeries", INSTANCE, 13);
        // Every element is marked not optional, so its key must be present even if its value is
        // null.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("series_id", false);
        pluginGeneratedSerialDescriptor.addElement("cover", false);
        pluginGeneratedSerialDescriptor.addElement("plot", false);
        pluginGeneratedSerialDescriptor.addElement("release_date", false);
        pluginGeneratedSerialDescriptor.addElement("last_modified", false);
        pluginGeneratedSerialDescriptor.addElement("rating", false);
        // rating_5based at index 7 sits right after rating at index 6; both carry Doubles, so
        // swapping them would pass type checks and only show up as wrong values.
        pluginGeneratedSerialDescriptor.addElement("rating_5based", false);
        pluginGeneratedSerialDescriptor.addElement("backdrop_path", false);
        pluginGeneratedSerialDescriptor.addElement("youtube_trailer", false);
        pluginGeneratedSerialDescriptor.addElement("episode_run_time", false);
        pluginGeneratedSerialDescriptor.addElement("category_id", false);
        pluginGeneratedSerialDescriptor.addElement("tmdb_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the indices: String, Long, three Strings, Long, two Doubles,
        // two Strings, Int and two Longs, all nullable; the descriptor takes element types from
        // here.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableName = KotlinSupport.nullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableSeriesId = KotlinSupport.nullable(longSerializer);
        KSerializer nullableCover = KotlinSupport.nullable(stringSerializer);
        KSerializer nullablePlot = KotlinSupport.nullable(stringSerializer);
        KSerializer nullableReleaseDate = KotlinSupport.nullable(stringSerializer);
        KSerializer nullableLastModified = KotlinSupport.nullable(longSerializer);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{nullableName, nullableSeriesId, nullableCover, nullablePlot, nullableReleaseDate, nullableLastModified, KotlinSupport.nullable(doubleSerializer), KotlinSupport.nullable(doubleSerializer), KotlinSupport.nullable(stringSerializer), KotlinSupport.nullable(stringSerializer),
                KotlinSupport.nullable(IntSerializer.INSTANCE), KotlinSupport.nullable(longSerializer), KotlinSupport.nullable(longSerializer)};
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
        // The cast comes first, so passing an object that is not an XtreamSeries fails with
        // ClassCastException before the null checks.
        XtreamSeries xtreamSeries = (XtreamSeries) obj;
        KotlinSupport.checkNotNullParameter(encoder, "encoder");
        KotlinSupport.checkNotNullParameter(xtreamSeries, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Elements are written from 0 through 12, each through a nullable call, so a null field is
        // passed on instead of failing.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, xtreamSeries.name);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, xtreamSeries.seriesId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, xtreamSeries.cover);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, xtreamSeries.plot);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, xtreamSeries.releaseDate);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, xtreamSeries.lastModified);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, xtreamSeries.rating);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, xtreamSeries.rating5Based);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, xtreamSeries.backdropPath);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, xtreamSeries.youtubeTrailer);
        // The Int serializer here matches the Integer field; a Long serializer would disagree with
        // index 10 in childSerializers.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, xtreamSeries.episodeRunTime);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, xtreamSeries.categoryId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, xtreamSeries.tmdbId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KotlinSupport.checkNotNullParameter(decoder, "decoder");
        // Opening the structure with this descriptor lets the decoder map incoming names to the
        // indices used in the switch.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The locals start null and are declared in a different order from the indices; only the
        // case labels tie each one to its index.
        String youtubeTrailer = null;
        Long tmdbId = null;
        Long categoryId = null;
        Integer episodeRunTime = null;
        String name = null;
        Long seriesId = null;
        String cover = null;
        String plot = null;
        String releaseDate = null;
        Long lastModified = null;
        Double rating = null;
        Double rating5Based = null;
        String backdropPath = null;
        // one bit per decoded element
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            // A return of -1 ends the loop; 0 to 12 each fill one local and set bit 1 << index;
            // any other index throws UnknownFieldException. The break leaves only the switch, so
            // the while loop asks for the next index.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous one; a repeated name is
                    // reassigned, and bit 1 stays set.
                    name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                    break;
                case 1:
                    seriesId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, seriesId);
                    seen |= 2;
                    break;
                case 2:
                    cover = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, cover);
                    seen |= 4;
                    break;
                case 3:
                    plot = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, plot);
                    seen |= 8;
                    break;
                case 4:
                    releaseDate = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, releaseDate);
                    seen |= 16;
                    break;
                case 5:
                    lastModified = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, lastModified);
                    seen |= 32;
                    break;
                case 6:
                    rating = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, rating);
                    seen |= 64;
                    break;
                case 7:
                    // Bit 128 is 1 << 7, the index of rating_5based; with any other bit, a payload
                    // missing this element could pass the check.
                    rating5Based = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, rating5Based);
                    seen |= 128;
                    break;
                case 8:
                    backdropPath = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, backdropPath);
                    seen |= 256;
                    break;
                case 9:
                    youtubeTrailer = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, youtubeTrailer);
                    seen |= 512;
                    break;
                case 10:
                    // Bit 1024 is 1 << 10; the cast to Integer matches IntSerializer, the only Int
                    // element.
                    episodeRunTime = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, episodeRunTime);
                    seen |= 1024;
                    break;
                case 11:
                    categoryId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, categoryId);
                    seen |= 2048;
                    break;
                case 12:
                    tmdbId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, tmdbId);
                    seen |= 4096;
                    break;
                default:
                    // Thrown before endStructure, so an unknown index abandons decoding with no
                    // object built.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Reached only after the decoder returned -1, so the structure is closed once all elements
        // have been read.
        beginStructure.endStructure(serialDescriptor);
        // With all thirteen elements present, seen is 8191 and an object is built; a mask of 8191
        // - 4096 = 4095 (no tmdb_id) makes the constructor throw.
        XtreamSeries xtreamSeries = new XtreamSeries(seen, name, seriesId, cover, plot, releaseDate, lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, tmdbId);
        return xtreamSeries;
    }
}
