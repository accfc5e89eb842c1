package app.onestream.entities;

public final class OneStreamSeriesCompanion {
    /**
     * Returns the shared OneStreamSeriesSerializer.INSTANCE on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return OneStreamSeriesSerializer.INSTANCE;
    }
}
