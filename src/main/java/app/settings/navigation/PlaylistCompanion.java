package app.settings.navigation;

/**
 * Returns the shared PlaylistSerializer.INSTANCE as Playlist's serializer.
 */
public final class PlaylistCompanion {
    public final Oa.b_2 serializer() {
        return PlaylistSerializer.INSTANCE;
    }
}
