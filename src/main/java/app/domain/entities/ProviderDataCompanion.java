package app.domain.entities;

public final class ProviderDataCompanion {
    /**
     * Returns the lazily built ProviderData serializer.
     */
    public final Oa.b_2 serializer() {
        return (Oa.b_2) ProviderData.serializerLazy.getValue();
    }
}
