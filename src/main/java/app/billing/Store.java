package app.billing;

/**
 * Three store kinds. The entries list is built once from values() in the static block.
 */
public enum Store {
    Apple,
    Google,
    Firebase;

    private static final f9.a entries;

    static
    {
        Store[] values = values();
        entries = S4.f_2.B(values);
    }

    public static f9.a getEntries() {
        return entries;
    }
}
