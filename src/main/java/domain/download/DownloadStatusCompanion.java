/*
 * Supplies the polymorphic kotlinx.serialization serializer for DownloadStatus, pairing each of
 * its four subclasses with its own serializer so that the serial class name in the input picks
 * which one decodes the payload.
 */
package domain.download;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class DownloadStatusCompanion {
    public static final DownloadStatusCompanion INSTANCE = new DownloadStatusCompanion();

    /**
     * Chooses among Done, Failed, NotFound and Running by their serial names.
     */
    public final Oa.b_2 serializer() {
        // The KClass array and the KSerializer array are matched by position, so a subclass added
        // to one must go at the same index in the other; NotFound takes its serializer from its
        // own instance.
        return Oa.b_2.of(new SealedClassSerializer("fr.selleren.domain.expect.DownloadStatus", Reflection.getOrCreateKotlinClass(DownloadStatus.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(Done.class), Reflection.getOrCreateKotlinClass(Failed.class), Reflection.getOrCreateKotlinClass(NotFound.class), Reflection.getOrCreateKotlinClass(Running.class)},
                new KSerializer[]{DoneSerializer.INSTANCE, FailedSerializer.INSTANCE, NotFound.INSTANCE.serializer(), RunningSerializer.INSTANCE}));
    }
}
