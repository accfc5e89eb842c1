package app.onestream.entities;

public final class OneStreamEpisodeCompanion {
    /**
     * Returns the shared OneStreamEpisodeSerializer.INSTANCE on every call.
     */
    public final Oa.b_2 serializer() {
        return OneStreamEpisodeSerializer.INSTANCE;
    }
}
