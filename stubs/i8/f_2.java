// Stand-in for Ktor CIO's CharArrayBuilder under its minified name (i8.f_2), the text a parsed response's parts are
// read from; Ktor's is final, so this holds one. e releases its arrays to their pool.
package i8;

import io.ktor.http.cio.internals.CharArrayBuilder;

public final class f_2 {
    public final CharArrayBuilder builder;

    public f_2(CharArrayBuilder builder) {
        this.builder = builder;
    }

    /** CharArrayBuilder.release */
    public final void e() {
        builder.release();
    }
}
