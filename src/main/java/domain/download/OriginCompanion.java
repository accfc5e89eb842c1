/*
 * Supplies the polymorphic kotlinx.serialization serializer for a download's Origin, whose two
 * subclasses, Episode and Movie, are each decoded by their own serializer once the serial class
 * name in the input picks one.
 */
package domain.download;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class OriginCompanion {
    public static final OriginCompanion INSTANCE = new OriginCompanion();

    /**
     * Chooses between an episode and a movie by their serial names.
     */
    public final Oa.b_2 serializer() {
        return Oa.b_2.of(new SealedClassSerializer("fr.selleren.domain.expect.Download.Origin", Reflection.getOrCreateKotlinClass(Origin.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(Episode.class), Reflection.getOrCreateKotlinClass(Movie.class)},
                new KSerializer[]{EpisodeSerializer.INSTANCE, MovieSerializer.INSTANCE}));
    }
}
