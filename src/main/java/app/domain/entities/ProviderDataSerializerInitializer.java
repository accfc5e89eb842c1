package app.domain.entities;

import kotlin.jvm.functions.Function0;

/**
 * Builds the ProviderData serializer: its subclasses are the video formats, so it is the
 * VideoFormat one.
 */
public final class ProviderDataSerializerInitializer implements Function0 {
    public static final ProviderDataSerializerInitializer INSTANCE = new ProviderDataSerializerInitializer();

    @Override
    public final Object invoke() {
        return VideoFormat.Companion.serializer();
    }
}
