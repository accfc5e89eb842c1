/*
 * Reads and writes XtreamVod with kotlinx.serialization as a structure of ten nullable elements at
 * indices 0 to 9, named by the wire keys in the static block. The descriptor is built once when
 * the class loads and serves both directions. deserialize asks the decoder for element indices
 * until it reports -1, decodes each into a local, and records seen indices in a bitmask passed
 * first to XtreamVod's constructor. serialize writes the same ten elements in index order, so the
 * descriptor, childSerializers, the switch and serialize must keep the same index order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class XtreamVodSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block below and passed to every beginStructure and endStructure call.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Static initializers follow textual order, so this instance is created before the static
     * block that needs it for the descriptor.
     */
    public static final XtreamVodSerializer INSTANCE = new XtreamVodSerializer();

    /**
     * No type parameters, so the array of their serializers is empty.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // 10 must equal the number of addElement calls, with stream_id at index 2 and tmdb_id at
        // index 9. The false flag on each call marks that element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.xtream.entities.XtreamVod", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("stream_type", false);
        pluginGeneratedSerialDescriptor.addElement("stream_id", false);
        pluginGeneratedSerialDescriptor.addElement("stream_icon", false);
        pluginGeneratedSerialDescriptor.addElement("rating", false);
        pluginGeneratedSerialDescriptor.addElement("rating_5based", false);
        pluginGeneratedSerialDescriptor.addElement("added", false);
        pluginGeneratedSerialDescriptor.addElement("category_id", false);
        pluginGeneratedSerialDescriptor.addElement("container_extension", false);
        pluginGeneratedSerialDescriptor.addElement("tmdb_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // In index order: 0 and 1 String, 2 Long, 3 String, 4 and 5 Double, 6 and 7 Long, 8
        // String, 9 Long. All are nullable, so any element accepts null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{KotlinHelpers.nullable(stringSerializer), KotlinHelpers.nullable(stringSerializer), KotlinHelpers.nullable(longSerializer), KotlinHelpers.nullable(stringSerializer), KotlinHelpers.nullable(DoubleSerializer.INSTANCE), KotlinHelpers.nullable(DoubleSerializer.INSTANCE), KotlinHelpers.nullable(longSerializer), KotlinHelpers.nullable(longSerializer), KotlinHelpers.nullable(stringSerializer), KotlinHelpers.nullable(longSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KotlinHelpers.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // All locals start null and change only when their index is decoded. Their declaration
        // order differs from the index order, so match them by the case numbers.
        Long added = null;
        String name = null;
        String streamType = null;
        Long streamId = null;
        String streamIcon = null;
        Double rating = null;
        Double rating5Based = null;
        Long categoryId = null;
        Long tmdbId = null;
        String containerExtension = null;
        boolean decoding = true;
        // Bit n marks index n as seen. If name, stream_id and tmdb_id arrive, i is 1|4|512 = 517;
        // all ten give 1023.
        int i = 0;
        while (decoding) {
            // -1 ends the loop; any index outside 0 to 9 throws UnknownFieldException.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The local is passed as the previous value and replaced by the result. A null
                    // value still sets the bit.
                    name = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, name);
                    i |= 1;
                    break;
                case 1:
                    streamType = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, streamType);
                    i |= 2;
                    break;
                case 2:
                    streamId = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, streamId);
                    i |= 4;
                    break;
                case 3:
                    streamIcon = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, streamIcon);
                    i |= 8;
                    break;
                case 4:
                    rating = (Double) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, DoubleSerializer.INSTANCE, rating);
                    i |= 16;
                    break;
                case 5:
                    rating5Based = (Double) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, DoubleSerializer.INSTANCE, rating5Based);
                    i |= 32;
                    break;
                case 6:
                    // added is index 6, between the two ratings and category_id, though its local
                    // is declared first.
                    added = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, LongSerializer.INSTANCE, added);
                    i |= 64;
                    break;
                case 7:
                    categoryId = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, LongSerializer.INSTANCE, categoryId);
                    i |= 128;
                    break;
                case 8:
                    containerExtension = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, containerExtension);
                    i |= 256;
                    break;
                case 9:
                    tmdbId = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, LongSerializer.INSTANCE, tmdbId);
                    i |= 512;
                    break;
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // Closed only after the decoder has reported the end of the structure.
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask is passed first, followed by the values in index order, so XtreamVod receives
        // which of the ten keys were present.
        return new XtreamVod(i, name, streamType, streamId, streamIcon, rating, rating5Based, added, categoryId, containerExtension, tmdbId);
    }

    /**
     * Every element is handed to the encoder in index order, whether or not it is null.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A null value passes the cast and fails at the not-null check below.
        XtreamVod xtreamVod = (XtreamVod) obj;
        KotlinHelpers.checkNotNullParameter(encoder, "encoder");
        KotlinHelpers.checkNotNullParameter(xtreamVod, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, xtreamVod.name);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, xtreamVod.streamType);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, longSerializer, xtreamVod.streamId);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, xtreamVod.streamIcon);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, doubleSerializer, xtreamVod.rating);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, doubleSerializer, xtreamVod.rating5Based);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, longSerializer, xtreamVod.added);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, longSerializer, xtreamVod.categoryId);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, xtreamVod.containerExtension);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, longSerializer, xtreamVod.tmdbId);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
