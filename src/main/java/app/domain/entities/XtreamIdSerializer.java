/*
 * Serializes CategoryId as a one-element structure holding intValue as a long. deserialize reads
 * element 0, sets bit 0 of the seen mask, and builds a CategoryId through its seen-mask
 * constructor, which throws when the element is missing. serialize writes intValue between
 * beginStructure and endStructure. The descriptor is shared by both directions and by CategoryId's
 * missing-field check.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class XtreamIdSerializer implements GeneratedSerializer {
    public static final XtreamIdSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        XtreamIdSerializer xtreamIdSerializer = new XtreamIdSerializer();
        INSTANCE = xtreamIdSerializer;
        // The serial name and the element name fix the stored form, so renaming either breaks
        // reading earlier output. false makes intValue required, and index 0 below refers to it.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.domain.entities.Identifier.Value.XtreamId", xtreamIdSerializer, 1);
        serialDescriptor.addElement("intValue", false);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Lists one child, the long serializer for element 0, matching the long decode and encode
        // calls.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = XtreamIdSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        int seen = 0;
        // Starts at 0; when element 0 never arrives, seen stays 0 and CategoryId's constructor
        // throws instead of keeping this 0.
        long intValue = 0;
        while (reading) {
            // -1 ends the loop and any index other than 0 throws. A repeated element 0 replaces
            // the earlier value.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                intValue = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            }
        }
        // The structure is closed before construction, so a missing intValue is reported only
        // after the input is fully consumed.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new CategoryId(seen, intValue);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CategoryId self = (CategoryId) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor descriptor = XtreamIdSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // intValue is always written because it is the only, required element.
        beginStructure.encodeLongElement(descriptor, 0, self.intValue);
        beginStructure.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
