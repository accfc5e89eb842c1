/*
 * One-constant enum whose entries list is built once from values() and shared.
 */
package domain.download;

public enum NormalizationForm {
    NFKD;

    private static final f9.a ENTRIES = S4.f_2.B(values());

    public static f9.a getEntries() {
            return ENTRIES;
        }
}
