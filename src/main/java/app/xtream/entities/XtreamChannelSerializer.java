/*
 * Converts XtreamChannel to and from any kotlinx.serialization format through ten named elements,
 * indices 0 to 9, that link the descriptor, childSerializers, deserialize and serialize. Every
 * element is nullable, so each is read and written through a nullable wrapper around an Int, Long,
 * String or Boolean serializer. Decoding takes elements in the decoder's order, sets one mask bit
 * per element seen, and hands the mask to the XtreamChannel constructor that rejects an incomplete
 * set. INSTANCE and descriptor are shared statics.
 */
package app.xtream.entities;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class XtreamChannelSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block, which passes it to the descriptor; static fields
     * initialize in textual order.
     */
    public static final XtreamChannelSerializer INSTANCE = new XtreamChannelSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Ten elements, none optional: each key must be present in the input, although null values
        // are accepted.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.xtream.entities.XtreamChannel", XtreamChannelSerializer.INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("num", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("stream_type", false);
        pluginGeneratedSerialDescriptor.addElement("stream_id", false);
        pluginGeneratedSerialDescriptor.addElement("stream_icon", false);
        pluginGeneratedSerialDescriptor.addElement("epg_channel_id", false);
        pluginGeneratedSerialDescriptor.addElement("added", false);
        pluginGeneratedSerialDescriptor.addElement("category_id", false);
        pluginGeneratedSerialDescriptor.addElement("tv_archive", false);
        pluginGeneratedSerialDescriptor.addElement("tv_archive_duration", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Entries line up with element indices: 0 num as nullable Int, 3 stream_id as nullable
        // Long, 8 tv_archive as nullable Boolean, and so on; keep this order in step with
        // addElement and the switch below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Locals start as null, so an element that never appears leaves its value null while the
        // mask still records its absence.
        Integer tvArchiveDuration = null;
        Integer num = null;
        String name = null;
        String streamType = null;
        Long streamId = null;
        String streamIcon = null;
        String epgChannelId = null;
        Long added = null;
        Long categoryId = null;
        Boolean tvArchive = null;
        boolean decoding = true;
        // After all ten elements are read, seen equals 1 + 2 + ... + 512 = 1023.
        int seen = 0;
        while (decoding) {
            // -1 ends the loop; an index that is neither -1 nor 0..9 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The previous value is passed along; for these simple types a repeated key
                    // just yields the later value.
                    num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                    // The bit is set even when the decoded value is null, since the mask tracks
                    // presence of the key, not a value.
                    seen |= 1;
                    break;
                case 1:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                    break;
                case 2:
                    streamType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, streamType);
                    seen |= 4;
                    break;
                case 3:
                    streamId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, streamId);
                    seen |= 8;
                    break;
                case 4:
                    streamIcon = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, streamIcon);
                    seen |= 16;
                    break;
                case 5:
                    epgChannelId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, epgChannelId);
                    seen |= 32;
                    break;
                case 6:
                    added = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, added);
                    seen |= 64;
                    break;
                case 7:
                    categoryId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, categoryId);
                    seen |= 128;
                    break;
                case 8:
                    // tv_archive is decoded as a Boolean, so the input must hold a value the
                    // format reads as a boolean or null.
                    tvArchive = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, tvArchive);
                    seen |= 256;
                    break;
                case 9:
                    tvArchiveDuration = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, tvArchiveDuration);
                    seen |= 512;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built; the constructor then throws if any
        // bit of 1023 is missing.
        compositeDecoder.endStructure(serialDescriptor);
        return new XtreamChannel(seen, num, name, streamType, streamId, streamIcon, epgChannelId, added, categoryId, tvArchive, tvArchiveDuration);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // Anything other than an XtreamChannel fails this cast with ClassCastException.
        XtreamChannel value = (XtreamChannel) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Elements go out in index order 0 to 9, each through a nullable serializer, so null
        // fields are passed on to the encoder rather than left out here.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, intSerializer, value.num);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.name);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.streamType);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, longSerializer, value.streamId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.streamIcon);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.epgChannelId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, longSerializer, value.added);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, longSerializer, value.categoryId);
        // BooleanSerializer is needed only for tv_archive, so no local is kept for it.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, value.tvArchive);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, intSerializer, value.tvArchiveDuration);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, hence the library's shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
