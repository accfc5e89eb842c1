/*
 * Converts MovieData to and from any kotlinx.serialization format as a five-element structure. The
 * static descriptor lists the element names and fixes their indices. serialize writes the elements
 * in index order, while deserialize accepts them in whatever order the decoder reports, records
 * each one in a bit mask and hands the mask to MovieData's checking constructor. childSerializers
 * supplies the element types, and all three paths rely on the same index-to-field mapping.
 */
package app.xtream.entities;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import internal.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import support.KotlinSupport;

public final class MovieDataSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as owner.
     */
    public static final MovieDataSerializer INSTANCE = new MovieDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 5 must equal the number of addElement calls that follow; indices are assigned
        // in call order, so stream_id is 0 and container_extension is 4.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.xtream.entities.XtreamMovieDetails.Data", INSTANCE, 5);
        // The false flag marks each element as not optional: the key has to appear, though its
        // value may be null.
        pluginGeneratedSerialDescriptor.addElement("stream_id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("added", false);
        pluginGeneratedSerialDescriptor.addElement("category_id", false);
        pluginGeneratedSerialDescriptor.addElement("container_extension", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong = KotlinSupport.nullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches element indices 0 to 4 (Long, String, Long, Long, String), each
        // wrapped to accept null; reordering here without reordering addElement would pair names
        // with the wrong types.
        return new KSerializer[]{nullableLong, KotlinSupport.nullable(stringSerializer), KotlinSupport.nullable(longSerializer), KotlinSupport.nullable(longSerializer), KotlinSupport.nullable(stringSerializer)};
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
        MovieData movieData = (MovieData) obj;
        KotlinSupport.checkNotNullParameter(encoder, "encoder");
        KotlinSupport.checkNotNullParameter(movieData, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Each element goes through a nullable encode call, so a null field is passed on to the
        // encoder instead of failing.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, movieData.streamId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, movieData.name);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, movieData.added);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, movieData.categoryId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, movieData.containerExtension);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KotlinSupport.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // one bit per decoded element
        int seen = 0;
        Long streamId = null;
        String name = null;
        Long added = null;
        Long categoryId = null;
        String containerExtension = null;
        boolean decoding = true;
        while (decoding) {
            // A return of -1 means the decoder has no more elements; indices 0 to 4 pick a field;
            // any other value ends decoding with UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // If an index is reported twice, the variable is reassigned and its bit, already
                // set, stays set.
                streamId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, streamId);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                added = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, added);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                categoryId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, categoryId);
                seen |= 8;
            } else if (decodeElementIndex == 4) {
                containerExtension = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, containerExtension);
                seen |= 16;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Passing seen instead of using the plain constructor is what turns an absent element into
        // a missing-field error.
        return new MovieData(seen, streamId, name, added, categoryId, containerExtension);
    }
}
