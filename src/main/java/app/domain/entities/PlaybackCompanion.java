package app.domain.entities;

public final class PlaybackCompanion {
    /**
     * Returns the shared PlaybackSerializer.INSTANCE on every call.
     */
    public final Oa.b_2 serializer() {
        return PlaybackSerializer.INSTANCE;
    }
}
