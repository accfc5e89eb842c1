// Stand-in for Gson's JsonSyntaxException under its minified name (N5.s_2); Gson's is final.
package N5;

import com.google.gson.JsonParseException;

public final class s_2 extends JsonParseException {
    public s_2(String message, Throwable cause) {
        super(message, cause);
    }
}
