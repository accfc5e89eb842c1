/*
 * Returns the one static PlaylistSerializer.INSTANCE to every caller.
 */
package app.cloud.sync;

public final class PlaylistCompanion {
    public final Oa.b_2 serializer() {
        return PlaylistSerializer.INSTANCE;
    }
}
