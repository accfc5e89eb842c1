/*
 * Reads and writes Visibility as two elements: a boolean visible at index 0 and an ISO-8601
 * instant date at index 1. The descriptor built in the static block fixes those names and indices
 * for deserialize, serialize and childSerializers alike. deserialize tracks which elements arrived
 * in a mask and passes that mask to Visibility's mask-taking constructor.
 */
package app.domain.entities;

import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilitySerializer implements GeneratedSerializer {
    public static final VisibilitySerializer INSTANCE = new VisibilitySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: the boolean serializer for index 0 and the ISO-8601
        // instant serializer for index 1.
        return new KSerializer[]{BooleanSerializer.INSTANCE, InstantIso8601Serializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // If date never arrives it stays null, and if visible never arrives it stays false. In
        // both cases the matching mask bit stays clear.
        Instant date = null;
        boolean visible = false;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop. Index 0 reads visible and sets bit 1, index 1 reads date and sets
            // bit 2, and any other index throws. Input with both elements gives mask 3, while
            // input with only visible gives mask 1 and a null date.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                date = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, InstantIso8601Serializer.INSTANCE, date);
                mask |= 2;
            } else {
                visible = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                mask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // What happens with a partial mask is decided by Visibility's constructor.
        return new Visibility(mask, visible, date);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Visibility whole = (Visibility) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(whole, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in index order.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, whole.visible);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, InstantIso8601Serializer.INSTANCE, whole.date);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // The serial name and the element names are part of the encoded form. The count 2 must
        // match the number of addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.domain.entities.Visibility", INSTANCE, 2);
        serialDescriptor.addElement("visible", false);
        serialDescriptor.addElement("date", false);
        descriptor = serialDescriptor;
    }
}
