// Stand-in for Gson's JsonReader under its minified name (V5.a): the members the copies in
// app/sqltypes call, handing on to the served JsonReader. The minified members declare no
// IOException, so one is thrown on unchanged without being declared.
package V5;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class a {
    public final JsonReader reader;

    public a(JsonReader reader) {
        this.reader = reader;
    }

    /** peek */
    public final b_2 h0() {
        try {
            return b_2.valueOf(reader.peek().name());
        } catch (IOException e) {
            throw a.<RuntimeException>rethrow(e);
        }
    }

    /** nextNull */
    public final void T() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw a.<RuntimeException>rethrow(e);
        }
    }

    /** nextString */
    public final String b0() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw a.<RuntimeException>rethrow(e);
        }
    }

    /** getPreviousPath (true) or getPath (false) */
    public final String v(boolean previous) {
        return previous ? reader.getPreviousPath() : reader.getPath();
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
