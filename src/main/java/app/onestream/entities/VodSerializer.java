/*
 * Converts Vod to and from kotlinx.serialization encoders and decoders through a four-element
 * descriptor. Indexes 0 to 2 are nullable strings, and index 3, links, uses the serializer in slot
 * 3 of Vod.typeSerializers. Decoding collects a seen-fields mask, which the Vod constructor
 * checks.
 */
package app.onestream.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

public final class VodSerializer implements GeneratedSerializer {
    /**
     * Precedes the static block because the descriptor constructor receives INSTANCE.
     */
    public static final VodSerializer INSTANCE = new VodSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.onestream.entities.OneStreamMovieDetails.Vod", INSTANCE, 4);
        // Elements are added in index order stream_id, name, added, links, each with isOptional
        // false.
        serialDescriptor.addElement("stream_id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("added", false);
        serialDescriptor.addElement("links", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] typeSerializers = Vod.typeSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer streamId = g9.b_2.d0(stringSerializer);
        KSerializer name = g9.b_2.d0(stringSerializer);
        return new KSerializer[]{streamId, name, g9.b_2.d0(stringSerializer), typeSerializers[3]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        g9.b_2.A(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = VodSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] typeSerializers = Vod.typeSerializers;
        String streamId = null;
        String name = null;
        String added = null;
        Map links = null;
        int seen = 0;

        boolean running = true;
        while (running) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }

                            // links uses the non-nullable decode call with slot 3 of
                            // Vod.typeSerializers, passing the current map as the previous value.
                            links = (Map) composite.decodeSerializableElement(descriptor, 3, typeSerializers[3], links);
                            seen |= 8;
                        } else {
                            added = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, added);
                            seen |= 4;
                        }
                    } else {
                        name = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                    }
                } else {
                    streamId = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, streamId);
                    seen |= 1;
                }
            } else {
                running = false;
            }
        }

        // The structure is closed before the Vod constructor checks the mask.
        composite.endStructure(descriptor);
        return new Vod(seen, streamId, name, added, links);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Vod vod = (Vod) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(vod, "value");
        PluginGeneratedSerialDescriptor descriptor = VodSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        VodCompanion companion = Vod.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, vod.streamId);
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, vod.name);
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, vod.added);
        composite.encodeSerializableElement(descriptor, 3, Vod.typeSerializers[3], vod.links);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
