/*
 * Immutable pair of a non-null playlist id and name, equal to another pair when both fields match.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistIdAndName {

    public final String id;
    public final String name;

    public PlaylistIdAndName(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlaylistIdAndName)) return false;
        PlaylistIdAndName that = (PlaylistIdAndName) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "PlaylistIdAndName(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine: an id hash h1 and name hash h2 give 31*h1 + h2, with int
        // overflow wrapping silently.
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        return result;
    }
}
