// Stand-in for Gson's MalformedJsonException under its minified name (V5.d_2); Gson's is final.
package V5;

import java.io.IOException;

public final class d_2 extends IOException {
    public d_2(String message) {
        super(message);
    }
}
