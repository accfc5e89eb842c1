/*
 * Lists four record content types with wire codes 20 to 23, plus a 256-entry byCode array that
 * turns a code back into a constant. Lookups need an index from 0 to 255.
 */
package tls.engine;

public enum ContentType {
    ChangeCipherSpec(20),
    Alert(21),
    Handshake(22),
    ApplicationData(23);

    public static final ContentTypeCompanion Companion;
    public static final ContentType[] byCode;
    private final int code;

    static {
        Companion = new ContentTypeCompanion();
        // lookup table indexed by wire code; unknown codes map to null
        ContentType[] table = new ContentType[256];
        // Each slot scans all constants for an equal code, so slot 22 gets Handshake while slot 24
        // stays null.
        for (int i = 0; i < 256; i++) {
            ContentType[] all = values();
            int length = all.length;
            int j = 0;
            ContentType match;
            while (true) {
                if (j >= length) {
                    match = null;
                    break;
                }
                match = all[j];
                if (match.code == i) {
                    break;
                }
                j++;
            }
            table[i] = match;
        }
        byCode = table;
    }

    ContentType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
