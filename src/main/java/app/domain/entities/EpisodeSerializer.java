/*
 * Reads and writes Episode values as a structure of twelve named elements through
 * kotlinx.serialization. The static block builds the descriptor that fixes each element's name and
 * index. childSerializers, deserialize and serialize all rely on that same index-to-element
 * mapping, so the three must change together. deserialize accepts elements in whatever order the
 * format yields them, records each one it reads as a bit in a mask, and passes the mask with the
 * values to Episode's mask-taking constructor. serialize writes all twelve elements in index
 * order.
 */
package app.domain.entities;

import java.util.List;
import kotlin.time.Duration;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. EpisodeCompanion.serializer returns it, and the descriptor refers
     * back to it.
     */
    public static final EpisodeSerializer INSTANCE = new EpisodeSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 10 of Episode.$childSerializers supplies the serializer for the extensions list.
        // Every other position in the array comes from a fixed instance.
        KSerializer[] serializers = Episode.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableProviderRef = BuiltinSerializersKt.getNullable(DescriptionSerializer.INSTANCE);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Array position equals element index. Indices 0 identifier and 1 series use
        // IdentifierSerializer. Indices 2 backdrop, 3 description, 4 duration, 9 rating and 11
        // playback are wrapped as nullable. Indices 5 num and 6 season are ints, 7 is the ISO-8601
        // instant, 8 title is a string and 10 is extensions.
        return new KSerializer[]{IdentifierSerializer.INSTANCE, IdentifierSerializer.INSTANCE, nullableString, nullableProviderRef, BuiltinSerializersKt.getNullable(DurationSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, InstantIso8601Serializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), serializers[10], BuiltinSerializersKt.getNullable(PlaybackSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = Episode.$childSerializers;
        // Each local starts at null or 0. An element missing from the input keeps that start
        // value, and its mask bit stays clear.
        CategoryKey identifier = null;
        CategoryKey series = null;
        Double rating = null;
        String backdrop = null;
        Duration duration = null;
        List list = null;
        Playback playback = null;
        int season = 0;
        Instant lastModificationDate = null;
        String title = null;
        Description description = null;
        int mask = 0;
        int num = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns the index of the next element, or -1 once the structure
            // is finished, and the loop runs until it gets -1.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in as the previous value, so a repeated element
                    // can be merged with the earlier result.
                    identifier = (CategoryKey) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, IdentifierSerializer.INSTANCE, identifier);
                    // Element i sets bit 1 << i: identifier sets 1, series sets 2, and so on up to
                    // playback at 2048. Input carrying all twelve elements gives a mask of 4095.
                    mask |= 1;
                    break;
                case 1:
                    series = (CategoryKey) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, IdentifierSerializer.INSTANCE, series);
                    mask |= 2;
                    break;
                case 2:
                    // Nullable elements go through decodeNullableSerializableElement so that an
                    // explicit null is accepted. The bit is set either way.
                    backdrop = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, backdrop);
                    mask |= 4;
                    break;
                case 3:
                    description = (Description) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, DescriptionSerializer.INSTANCE, description);
                    mask |= 8;
                    break;
                case 4:
                    duration = (Duration) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, DurationSerializer.INSTANCE, duration);
                    mask |= 16;
                    break;
                case 5:
                    num = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    season = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    lastModificationDate = (Instant) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, InstantIso8601Serializer.INSTANCE, lastModificationDate);
                    mask |= 128;
                    break;
                case 8:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    rating = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, rating);
                    mask |= 512;
                    break;
                case 10:
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, serializers[10], list);
                    mask |= 1024;
                    break;
                case 11:
                    playback = (Playback) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, PlaybackSerializer.INSTANCE, playback);
                    mask |= 2048;
                    break;
                default:
                    // Any index outside 0 to 11 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes what beginStructure opened, and it runs before the Episode is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Whether missing elements are accepted is decided by Episode's constructor, which
        // receives mask together with the values.
        return new Episode(mask, identifier, series, backdrop, description, duration, num, season, lastModificationDate, title, rating, list, playback);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Episode takes no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not an Episode.
        Episode whole = (Episode) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(whole, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 to 11, each with the serializer that
        // childSerializers lists for that index. Nullable fields use the nullable encode call.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, IdentifierSerializer.INSTANCE, whole.identifier);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, IdentifierSerializer.INSTANCE, whole.series);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, whole.backdrop);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, DescriptionSerializer.INSTANCE, whole.description);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, DurationSerializer.INSTANCE, whole.duration);
        compositeEncoder.encodeIntElement(serialDescriptor, 5, whole.num);
        compositeEncoder.encodeIntElement(serialDescriptor, 6, whole.season);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, InstantIso8601Serializer.INSTANCE, whole.lastModificationDate);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, whole.title);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, whole.rating);
        // extensions is written with the same slot-10 serializer from Episode.$childSerializers
        // that decoding uses.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 10, Episode.$childSerializers[10], whole.extensions);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, PlaybackSerializer.INSTANCE, whole.playback);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // The serial name and the twelve element names are what encoded data carries, so renaming
        // any of them stops data written under the old names from decoding. The count 12 must
        // match the number of addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fr.selleren.domain.entities.Episode", INSTANCE, 12);
        // false marks each element as not optional in the descriptor.
        serialDescriptor.addElement("identifier", false);
        serialDescriptor.addElement("series", false);
        serialDescriptor.addElement("backdrop", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("duration", false);
        serialDescriptor.addElement("num", false);
        serialDescriptor.addElement("season", false);
        serialDescriptor.addElement("lastModificationDate", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("rating", false);
        serialDescriptor.addElement("extensions", false);
        serialDescriptor.addElement("playback", false);
        descriptor = serialDescriptor;
    }
}
