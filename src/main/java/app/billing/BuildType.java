/*
 * Lists three build variants with ordinals Release 0, Debug 1 and Benchmark 2.
 */
package app.billing;

public enum BuildType {
    Release,
    Debug,
    Benchmark;

    private static final f9.a ENTRIES = S4.f_2.B(values());

    public static f9.a getEntries() {
        return ENTRIES;
    }
}
