/*
 * Reads and writes XtreamSeriesInfo with kotlinx.serialization as a structure of twelve nullable
 * elements at indices 0 to 11, named by the wire keys in the static block. The descriptor is built
 * once when the class loads and is shared by both directions and by XtreamSeriesInfo's
 * missing-field error. deserialize asks the decoder for element indices until it reports -1,
 * decodes each into a local, and records seen indices in a bitmask that the mask constructor
 * checks. serialize writes the same twelve elements in index order. Index order must agree across
 * the descriptor, childSerializers, the switch and serialize.
 */
package app.xtream.entities;

import app.serialization.SerializerHelpers;
import app.support.KotlinHelpers;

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

public final class SeriesInfoSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block below; XtreamSeriesInfo also reads it to build its
     * missing-field error.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * passes it to the descriptor. Placing it after the block would give the descriptor null.
     */
    public static final SeriesInfoSerializer INSTANCE = new SeriesInfoSerializer();

    /**
     * The type has no type parameters, so no serializers are supplied for them.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The count 12 must equal the number of addElement calls. Each element's position sets its
        // index, so tmdb_id is 0 and category_id is 11.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.xtream.entities.XtreamSeriesDetails.Info", INSTANCE, 12);
        // The false flag marks the element as not optional. Together with the mask check, this
        // makes every key required even though its value may be null.
        pluginGeneratedSerialDescriptor.addElement("tmdb_id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("cover", false);
        pluginGeneratedSerialDescriptor.addElement("plot", false);
        pluginGeneratedSerialDescriptor.addElement("releaseDate", false);
        pluginGeneratedSerialDescriptor.addElement("last_modified", false);
        pluginGeneratedSerialDescriptor.addElement("rating", false);
        pluginGeneratedSerialDescriptor.addElement("rating_5based", false);
        pluginGeneratedSerialDescriptor.addElement("backdrop_path", false);
        pluginGeneratedSerialDescriptor.addElement("youtube_trailer", false);
        pluginGeneratedSerialDescriptor.addElement("episode_run_time", false);
        pluginGeneratedSerialDescriptor.addElement("category_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Element serializers in index order: 0 Long, 1 to 4 String, 5 Long, 6 and 7 Double, 8 and 9
     * String, 10 Int, 11 Long. Each is wrapped as nullable, so every element accepts a null value.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer serializerNullable = KotlinHelpers.nullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{serializerNullable, KotlinHelpers.nullable(stringSerializer), KotlinHelpers.nullable(stringSerializer), KotlinHelpers.nullable(stringSerializer), KotlinHelpers.nullable(stringSerializer), KotlinHelpers.nullable(longSerializer), KotlinHelpers.nullable(DoubleSerializer.INSTANCE), KotlinHelpers.nullable(DoubleSerializer.INSTANCE), KotlinHelpers.nullable(stringSerializer), KotlinHelpers.nullable(stringSerializer), KotlinHelpers.nullable(IntSerializer.INSTANCE), KotlinHelpers.nullable(longSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KotlinHelpers.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Every element starts as null; a local only changes when its index arrives from the
        // decoder.
        Integer episodeRunTime = null;
        Long tmdbId = null;
        Long categoryId = null;
        Double rating = null;
        String name = null;
        String cover = null;
        String plot = null;
        String releaseDate = null;
        Long lastModified = null;
        String backdropPath = null;
        String youtubeTrailer = null;
        Double rating5Based = null;
        // Bit n is set when index n is decoded. If only tmdb_id, name and cover arrive, i is 1|2|4
        // = 7; the full set gives 4095.
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop; indices 0 to 11 are decoded; any other value throws
            // UnknownFieldException.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current local is passed as the previous value and the decoded result
                    // replaces it. A null value still sets the bit, so a key present with null
                    // counts as seen.
                    tmdbId = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, tmdbId);
                    i |= 1;
                    break;
                case 1:
                    name = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, name);
                    i |= 2;
                    break;
                case 2:
                    cover = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, cover);
                    i |= 4;
                    break;
                case 3:
                    plot = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, plot);
                    i |= 8;
                    break;
                case 4:
                    releaseDate = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, releaseDate);
                    i |= 16;
                    break;
                case 5:
                    lastModified = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, LongSerializer.INSTANCE, lastModified);
                    i |= 32;
                    break;
                case 6:
                    rating = (Double) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.INSTANCE, rating);
                    i |= 64;
                    break;
                case 7:
                    rating5Based = (Double) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, DoubleSerializer.INSTANCE, rating5Based);
                    i |= 128;
                    break;
                case 8:
                    backdropPath = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, backdropPath);
                    i |= 256;
                    break;
                case 9:
                    youtubeTrailer = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, youtubeTrailer);
                    i |= 512;
                    break;
                case 10:
                    episodeRunTime = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, IntSerializer.INSTANCE, episodeRunTime);
                    i |= 1024;
                    break;
                case 11:
                    categoryId = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, LongSerializer.INSTANCE, categoryId);
                    i |= 2048;
                    break;
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // Closes the structure only after the decoder has reported the end.
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask goes first so the constructor can reject input that lacked any of the twelve
        // keys before the object is used.
        return new XtreamSeriesInfo(i, tmdbId, name, cover, plot, releaseDate, lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId);
    }

    /**
     * Writes all twelve elements in index order and passes null values to the encoder as they are.
     * No check is made on which fields are set.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast lets null through, so a null value reaches the not-null check below and fails
        // there.
        XtreamSeriesInfo xtreamSeriesInfo = (XtreamSeriesInfo) obj;
        KotlinHelpers.checkNotNullParameter(encoder, "encoder");
        KotlinHelpers.checkNotNullParameter(xtreamSeriesInfo, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, longSerializer, xtreamSeriesInfo.tmdbId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, xtreamSeriesInfo.name);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, xtreamSeriesInfo.cover);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, xtreamSeriesInfo.plot);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, xtreamSeriesInfo.releaseDate);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, longSerializer, xtreamSeriesInfo.lastModified);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, doubleSerializer, xtreamSeriesInfo.rating);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, doubleSerializer, xtreamSeriesInfo.rating5Based);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, xtreamSeriesInfo.backdropPath);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, xtreamSeriesInfo.youtubeTrailer);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, IntSerializer.INSTANCE, xtreamSeriesInfo.episodeRunTime);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, longSerializer, xtreamSeriesInfo.categoryId);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
