/*
 * Playlist entry holding an id, a display name and an enabled flag, with the flag exposed through
 * EnablementOption. The constructor rejects a null id or name.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import app.guide.MessageUtils;

public final class Playlist implements EnablementOption {
    public final boolean enabled;
    public final String id;
    public final String name;

    public Playlist(String id, String name, boolean enabled) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Playlist)) {
            return false;
        }
        Playlist playlist = (Playlist) obj;
        // Two playlists are equal only when all three fields match.
        return Intrinsics.areEqual(this.id, playlist.id) &&
               Intrinsics.areEqual(this.name, playlist.name) &&
               this.enabled == playlist.enabled;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.id.hashCode();
        // The id's hash times 31 seeds the name hash. The enabled flag's hash is then added, so
        // hashes use exactly the fields that equals compares.
        return Boolean.hashCode(this.enabled) + MessageUtils.hashStringWith(this.name, iHashCode * 31, 31);
    }

    @Override
    public final String toString() {
        return "Playlist(id=" + this.id + ", name=" + this.name + ", enabled=" + this.enabled + ")";
    }
}
