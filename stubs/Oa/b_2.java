// Stand-in for kotlinx.serialization's KSerializer under the minified name the app's serializers
// use. They implement the minified deserialize/serialize, over Qa.c_2/Qa.d_2, which hand on to the
// library's Decoder and Encoder; a library serializer takes this name through of().
package Oa;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface b_2<T> extends KSerializer<T> {

    T deserialize(Qa.c_2 decoder);

    void serialize(Qa.d_2 encoder, T value);

    @Override
    default T deserialize(Decoder decoder) {
        return deserialize(new Qa.c_2(decoder));
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        serialize(new Qa.d_2(encoder), value);
    }

    static <T> b_2<T> of(KSerializer<T> serializer) {
        return serializer instanceof b_2 ? (b_2<T>) serializer : new Of<>(serializer);
    }

    /** A library serializer under this name. */
    class Of<T> implements b_2<T> {
        public final KSerializer<T> serializer;

        public Of(KSerializer<T> serializer) {
            this.serializer = serializer;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.getDescriptor();
        }

        // Through the decoder and encoder, not straight to the serializer, so a format still
        // treats a polymorphic one (sealed, with a type discriminator) as such.
        @Override
        public T deserialize(Decoder decoder) {
            return decoder.decodeSerializableValue(serializer);
        }

        @Override
        public void serialize(Encoder encoder, T value) {
            encoder.encodeSerializableValue(serializer, value);
        }

        @Override
        public T deserialize(Qa.c_2 decoder) {
            return deserialize(decoder.decoder);
        }

        @Override
        public void serialize(Qa.d_2 encoder, T value) {
            serialize(encoder.encoder, value);
        }
    }
}
