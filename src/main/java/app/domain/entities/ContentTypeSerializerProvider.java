package app.domain.entities;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds the ContentType serializer, which writes a constant by its name.
 */
public final class ContentTypeSerializerProvider implements Function0 {
    public static final ContentTypeSerializerProvider INSTANCE = new ContentTypeSerializerProvider();

    @Override
    public final Object invoke() {
        return Oa.b_2.of(EnumsKt.createSimpleEnumSerializer("fr.selleren.domain.entities.ContentType", ContentType.values()));
    }
}
