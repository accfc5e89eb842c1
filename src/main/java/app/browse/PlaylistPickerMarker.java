/*
 * Stateless picker option kept as a single shared instance; any two PlaylistPickerMarker objects
 * are equal, share a fixed hash and print PlaylistPicker.
 */
package app.browse;

public final class PlaylistPickerMarker implements PickerOption {
    public static final PlaylistPickerMarker INSTANCE = new PlaylistPickerMarker();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PlaylistPickerMarker);
    }

    @Override
    public int hashCode() {
        return -1940876733;
    }

    public String toString() {
        return "PlaylistPicker";
    }
}
