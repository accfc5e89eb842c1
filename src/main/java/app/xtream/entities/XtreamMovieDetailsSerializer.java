/*
 * Converts XtreamMovieDetails to and from any kotlinx.serialization format as two nullable
 * elements, info and movie_data, delegating each to MovieInfoSerializer and MovieDataSerializer.
 * Decoding loops over the element indices the decoder yields, keeps the last value per element and
 * a two-bit mask of which keys appeared, then passes both to the XtreamMovieDetails constructor
 * that takes the mask. Encoding writes info, then movie_data.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class XtreamMovieDetailsSerializer implements GeneratedSerializer {

    /**
     * Kept above the static block because the descriptor constructor receives it; static
     * initializers run top to bottom.
     */
    public static final XtreamMovieDetailsSerializer INSTANCE = new XtreamMovieDetailsSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Index 0 is info and index 1 is movie_data; deserialize and serialize rely on the same
        // numbering.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.xtream.entities.XtreamMovieDetails", XtreamMovieDetailsSerializer.INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("info", false);
        pluginGeneratedSerialDescriptor.addElement("movie_data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MovieInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MovieDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        MovieData movieData = null;
        int seen = 0;
        MovieInfo movieInfo = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends decoding, 0 and 1 select an element, and any other index throws
            // UnknownFieldException.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Bit 1 of seen is set even when info decodes to null, so the mask reflects keys
                // present, not values.
                movieInfo = (MovieInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, MovieInfoSerializer.INSTANCE, movieInfo);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                movieData = (MovieData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, MovieDataSerializer.INSTANCE, movieData);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seen is 3 when both keys appeared, 1 or 2 when only one did, and 0 for an empty
        // structure.
        return new XtreamMovieDetails(seen, movieInfo, movieData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        XtreamMovieDetails value = (XtreamMovieDetails) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, MovieInfoSerializer.INSTANCE, value.info);
        // value.data goes out under the movie_data key at index 1.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, MovieDataSerializer.INSTANCE, value.data);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
