/*
 * Serializes OneStreamId as a one-element structure holding its stringValue. deserialize reads
 * element 0 as a string, sets bit 0 of the seen mask, and passes both to OneStreamId's seen-mask
 * constructor, which throws when the element never appeared. serialize writes stringValue inside a
 * begin/end structure pair. The descriptor built in the static block is shared by both directions
 * and by OneStreamId's missing-field check.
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
import kotlinx.serialization.internal.StringSerializer;

public final class OneStreamIdSerializer implements GeneratedSerializer {
    public static final OneStreamIdSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OneStreamIdSerializer oneStreamIdSerializer = new OneStreamIdSerializer();
        INSTANCE = oneStreamIdSerializer;
        // The serial name and the element name define the stored form, so renaming either breaks
        // reading earlier output. false marks stringValue as required, and index 0 below refers to
        // it.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.domain.entities.Identifier.Value.OneStreamId", oneStreamIdSerializer, 1);
        serialDescriptor.addElement("stringValue", false);
        descriptor = serialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Lists one child, the string serializer for element 0, matching the decodeStringElement
        // and encodeStringElement calls.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = OneStreamIdSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        int seen = 0;
        // Stays null unless element 0 is decoded; the seen bit, not this null, tells the
        // constructor the value is missing.
        String string = null;
        while (reading) {
            // -1 ends the loop. Any other index except 0 throws, and a repeated element 0 replaces
            // the earlier string.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                string = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            }
        }
        // The structure is closed before the object is built, so a missing field is reported only
        // after the whole input was consumed.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new OneStreamId(seen, string);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        OneStreamId self = (OneStreamId) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor descriptor = OneStreamIdSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Writes stringValue unconditionally because it is the only element and is required.
        beginStructure.encodeStringElement(descriptor, 0, self.stringValue);
        beginStructure.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
