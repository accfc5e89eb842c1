package app.domain.entities;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the NotSynced object: no elements, always the one instance.
 */
public final class NotSyncedSerializerProvider implements Function0 {
    public static final NotSyncedSerializerProvider INSTANCE = new NotSyncedSerializerProvider();

    @Override
    public final Object invoke() {
        return Oa.b_2.of(new ObjectSerializer("fr.selleren.domain.entities.CloudSyncData.NotSynced", NotSynced.INSTANCE));
    }
}
