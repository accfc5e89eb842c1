/*
 * Two layout modes of the home screen, with their entries list built once.
 */
package app.home2;

public enum HomeSection {
    Groups,
    Rows;

    private static final f9.a $ENTRIES = S4.f_2.B(values());

    public static f9.a getEntries() {
        return $ENTRIES;
    }
}
