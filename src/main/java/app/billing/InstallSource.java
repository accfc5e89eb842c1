/*
 * Lists three install origins with ordinals Google 0, Other 1 and BetaTest 2.
 */
package app.billing;

public enum InstallSource {
    Google,
    Other,
    BetaTest;

    private static final f9.a ENTRIES = S4.f_2.B(values());

    public static f9.a getEntries() {
        return ENTRIES;
    }
}
