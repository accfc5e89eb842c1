/*
 * Reads and writes Xtream as four elements: url, expirationDate as an ISO-8601 instant, timeZone
 * and allowedFormats. The descriptor built in the static block fixes the names and the indices 0
 * to 3 that childSerializers, deserialize and serialize share. All three take the allowedFormats
 * serializer from slot 3 of Xtream.serializers. deserialize records the elements that arrived as
 * mask bits and passes the mask to Xtream's checking constructor, which fails unless all four bits
 * are set.
 */
package app.domain.entities;

import java.util.List;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.datetime.serializers.TimeZoneSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import io.ktor.http.Url;

public final class XtreamSerializer implements GeneratedSerializer {
    /**
     * Shared instance that XtreamCompanion.serializer returns.
     */
    public static final XtreamSerializer INSTANCE = new XtreamSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = Xtream.serializers;
        // Index order: 0 is UrlSerializer, 1 the ISO-8601 instant serializer, 2 TimeZoneSerializer
        // and 3 the list serializer from Xtream.serializers.
        return new KSerializer[]{UrlSerializer.INSTANCE, InstantIso8601Serializer.INSTANCE, TimeZoneSerializer.INSTANCE, serializers[3]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = XtreamSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = Xtream.serializers;
        // Locals stay null for any element the input lacks, and the mask records which elements
        // arrived.
        Instant expirationDate = null;
        Url url = null;
        List allowedFormats = null;
        TimeZone timeZone = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // The nested checks stop on -1, set bit 1 for index 0 url, bit 2 for index 1
            // expirationDate, bit 4 for index 2 timeZone and bit 8 for index 3 allowedFormats, and
            // throw for any other index.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            // The list is decoded with the same slot-3 serializer that serialize
                            // uses, so allowedFormats reads back in the form it was written.
                            allowedFormats = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializers[3], allowedFormats);
                            mask |= 8;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        timeZone = (TimeZone) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, TimeZoneSerializer.INSTANCE, timeZone);
                        mask |= 4;
                    }
                } else {
                    expirationDate = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, InstantIso8601Serializer.INSTANCE, expirationDate);
                    mask |= 2;
                }
            } else {
                url = (Url) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, UrlSerializer.INSTANCE, url);
                mask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with only url, expirationDate and timeZone gives mask 7. Xtream's
        // constructor computes 7 & 15 = 7, which is not 15, so it calls
        // throwMissingFieldException.
        return new Xtream(mask, url, expirationDate, timeZone, allowedFormats);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Xtream takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Xtream whole = (Xtream) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(whole, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = XtreamSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // All four elements are written in index order, and each goes through the non-nullable
        // encode call.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, UrlSerializer.INSTANCE, whole.url);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, InstantIso8601Serializer.INSTANCE, whole.expirationDate);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, TimeZoneSerializer.INSTANCE, whole.timeZone);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, Xtream.serializers[3], whole.allowedFormats);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // The serial name, which places the type under ProviderData, and the element names are
        // what encoded data carries, so changing them breaks reading data already written. The
        // count 4 must match the number of addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.domain.entities.ProviderData.Xtream", INSTANCE, 4);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("expirationDate", false);
        serialDescriptor.addElement("timeZone", false);
        serialDescriptor.addElement("allowedFormats", false);
        descriptor = serialDescriptor;
    }
}
