/*
 * Converts XtreamAuthInfo to and from any kotlinx.serialization format through nine named elements
 * whose indices 0 to 8 tie together the descriptor, childSerializers, deserialize and serialize.
 * Decoding takes elements in whatever order the decoder yields them, records each one in a bit
 * mask, and passes the mask to the XtreamAuthInfo constructor that demands all nine were present.
 * Encoding hands all nine to the encoder in index order. The single INSTANCE and the static
 * descriptor are shared by every caller.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class XtreamAuthInfoSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so it is already set when passed into the descriptor's
     * constructor; static initializers run in textual order.
     */
    public static final XtreamAuthInfoSerializer INSTANCE = new XtreamAuthInfoSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Every element is added with optional set to false, so an input must contain each of the
        // nine keys even when its value is null; key names differ from the Java fields, e.g.
        // exp_date for expDate.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.xtream.entities.XtreamAuth.Info", XtreamAuthInfoSerializer.INSTANCE, 9);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("exp_date", false);
        pluginGeneratedSerialDescriptor.addElement("is_trial", false);
        pluginGeneratedSerialDescriptor.addElement("created_at", false);
        pluginGeneratedSerialDescriptor.addElement("max_connections", false);
        pluginGeneratedSerialDescriptor.addElement("allowed_output_formats", false);
        pluginGeneratedSerialDescriptor.addElement("auth", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 7 is taken from XtreamAuthInfo so the list serializer is the same object that
        // deserialize and serialize use.
        KSerializer[] serializers = XtreamAuthInfo.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order matches the descriptor: 0 and 1 are non-nullable strings, 7 is the list, and the
        // rest are nullable wrappers, e.g. index 3 is a nullable Long for exp_date.
        return new KSerializer[]{stringSerializer, stringSerializer, nullableString, nullableLong, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(intSerializer), serializers[7], BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = XtreamAuthInfo.$childSerializers;
        // Bit i of seen marks that element i was read; once all nine are read it equals 511.
        int seen = 0;
        boolean decoding = true;
        String username = null;
        String password = null;
        String status = null;
        Long expDate = null;
        Integer isTrial = null;
        Long createdAt = null;
        Integer maxConnections = null;
        List allowedOutputFormats = null;
        Integer auth = null;
        while (decoding) {
            // The loop ends only when the decoder returns -1; an index outside 0..8 throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // username and password are read as plain strings rather than nullable
                    // elements, matching their non-null fields.
                    username = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    password = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current value is passed as the previous one, so a key that appears twice
                    // ends with the later value.
                    status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, status);
                    seen |= 4;
                    break;
                case 3:
                    expDate = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, expDate);
                    seen |= 8;
                    break;
                case 4:
                    isTrial = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, isTrial);
                    seen |= 16;
                    break;
                case 5:
                    createdAt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, createdAt);
                    seen |= 32;
                    break;
                case 6:
                    maxConnections = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, maxConnections);
                    seen |= 64;
                    break;
                case 7:
                    // Unlike the neighbouring elements, the list is read without a nullable
                    // wrapper.
                    allowedOutputFormats = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, serializers[7], allowedOutputFormats);
                    seen |= 128;
                    break;
                case 8:
                    auth = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, auth);
                    seen |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before construction; the constructor then throws if seen is not
        // 511.
        compositeDecoder.endStructure(serialDescriptor);
        return new XtreamAuthInfo(seen, username, password, status, expDate, isTrial, createdAt, maxConnections, allowedOutputFormats, auth);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // Anything other than an XtreamAuthInfo fails this cast with ClassCastException.
        XtreamAuthInfo value = (XtreamAuthInfo) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Every element is handed to the encoder in index order, nulls included; whether a null is
        // actually written is up to the encoder's format.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.username);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.password);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.status);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, longSerializer, value.expDate);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, intSerializer, value.isTrial);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, longSerializer, value.createdAt);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, intSerializer, value.maxConnections);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, XtreamAuthInfo.$childSerializers[7], value.allowedOutputFormats);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, intSerializer, value.auth);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the library's shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
