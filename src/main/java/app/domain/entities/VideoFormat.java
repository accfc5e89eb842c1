package app.domain.entities;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * A container format a provider offers for a stream: one of the known formats or an unknown one
 * holding the name as given. It is written with its format's serial name and its value.
 */
@Oa.i_2
public abstract class VideoFormat extends ProviderData {
    public static final VideoFormatCompanion Companion = new VideoFormatCompanion();
    public static final Y8.i_2 serializerLazy = app.groups.ui.DurationConverter.I0(Y8.k_2.PUBLICATION, VideoFormat::sealedSerializer);

    public abstract String getValue();

    @Override
    public final String getDisplayName() {
        return getValue();
    }

    static Oa.b_2 sealedSerializer() {
        return Oa.b_2.of(new SealedClassSerializer("fr.selleren.domain.entities.VideoFormat", Reflection.getOrCreateKotlinClass(VideoFormat.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(M3u8VideoFormat.class), Reflection.getOrCreateKotlinClass(MkvVideoFormat.class), Reflection.getOrCreateKotlinClass(Mp4VideoFormat.class), Reflection.getOrCreateKotlinClass(TsVideoFormat.class), Reflection.getOrCreateKotlinClass(UnknownVideoFormat.class)},
                new KSerializer[]{M3u8Serializer.INSTANCE, MkvSerializer.INSTANCE, Mp4Serializer.INSTANCE, VideoFormatSerializer.INSTANCE, UnknownVideoFormatSerializer.INSTANCE}));
    }
}
