package domain.download;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Builds the serializer of the NotFound object: no elements, always the one instance.
 */
public final class NotFoundInitializer implements Function0 {
    public static final NotFoundInitializer INSTANCE = new NotFoundInitializer();

    @Override
    public final Object invoke() {
        return Oa.b_2.of(new ObjectSerializer("fr.selleren.domain.expect.DownloadStatus.NotFound", NotFound.INSTANCE));
    }
}
