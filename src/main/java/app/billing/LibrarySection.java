/*
 * Four library sections. The entries list is built once from values() in the static block and
 * reused afterwards.
 */
package app.billing;

public enum LibrarySection {
    Favorites,
    Playlist,
    Playback,
    Groups;

    private static final f9.a entries;

    static
    {
        LibrarySection[] values = values();
        entries = S4.f_2.B(values);
    }

    public static f9.a getEntries() {
        return entries;
    }
}
