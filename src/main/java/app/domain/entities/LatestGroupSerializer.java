/*
 * Reads and writes LatestGroup as a two-element structure: element 0 is contentType, required and
 * handled by the ContentType serializer from LatestGroup.childSerializers, and element 1 is count,
 * an optional long. deserialize loops over element indexes until the decoder reports the end,
 * setting one bit per element read. It then passes the mask to LatestGroup's seen-mask
 * constructor, which throws if contentType never arrived and defaults count to 0 if count did not.
 * serialize always writes contentType, and writes count only under the condition noted at that
 * step.
 */
package app.domain.entities;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.LongSerializer;

public final class LatestGroupSerializer implements GeneratedSerializer {
    public static final LatestGroupSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LatestGroupSerializer latestGroupSerializer = new LatestGroupSerializer();
        INSTANCE = latestGroupSerializer;
        // The serial name and the element names and order define the stored form, so changing them
        // breaks reading earlier output. Indexes 0 and 1 below follow this addElement order, and
        // the true flag marks count as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.domain.entities.SystemGroup.Latest", latestGroupSerializer, 2);
        serialDescriptor.addElement("contentType", false);
        serialDescriptor.addElement("count", true);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Lists the child serializers in element-index order; it must agree with the serializers
        // that deserialize and serialize actually use.
        return new KSerializer[]{LatestGroup.childSerializers[0], LongSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ContentType type;
        long count;
        int seenNext;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LatestGroupSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = LatestGroup.childSerializers;
        ContentType type2 = null;
        // type starts null and count starts at 0. Whether these leftovers are acceptable is
        // decided by the constructor's mask check, not here.
        long count2 = 0;
        boolean reading = true;
        int seen = 0;
        // The decoder returns -1 at the end of the structure. The type, count and seenNext
        // temporaries are set on every branch and copied back at the bottom, so each pass just
        // carries the latest values forward. A repeated element overwrites the earlier value. For
        // example, input giving count and then contentType moves seen from 0 to 2 to 3.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                type = type2;
                seenNext = seen;
                count = count2;
                reading = false;
            } else if (decodeElementIndex == 0) {
                // Passes the type read so far as the previous value to the element decode.
                ContentType type3 = (ContentType) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], type2);
                seen |= 1;
                type = type3;
                count = count2;
                seenNext = seen;
            } else if (decodeElementIndex != 1) {
                // Any index other than -1, 0 or 1 is rejected instead of being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                count2 = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 1);
                seen |= 2;
                type = type2;
                count = count2;
                seenNext = seen;
            }
            seen = seenNext;
            count2 = count;
            type2 = type;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input carrying only count leaves seen = 2, so the constructor throws for the
        // missing contentType.
        return new LatestGroup(seen, type2, count2);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        LatestGroup self = (LatestGroup) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor descriptor = LatestGroupSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // contentType is written unconditionally because it is the required element.
        beginStructure.encodeSerializableElement(descriptor, 0, LatestGroup.childSerializers[0], self.type);
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor, 1);
        long count = self.count;
        // "count" is optional and only written when it differs from its default
        if (encodeDefaults || count != 0L) {
            beginStructure.encodeLongElement(descriptor, 1, count);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // LatestGroup has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
