package app.domain.entities;

public final class ProviderDataCompanion {
    /**
     * Returns the lazily built ProviderData serializer.
     */
    public final Oa.b_2 serializer() {
        return (Oa.b_2) ProviderData.serializerLazy.getValue();
    }

    /**
     * The provider data a display name stands for: every provider data is a video format, whose display name
     * is its value.
     */
    public final ProviderData fromDisplayName(String displayName) {
        return VideoFormatCompanion.fromString(displayName);
    }
}
