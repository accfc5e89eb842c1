/*
 * Builds an HTTP request head in one buffer. writeRequestLine appends the method name, uri and
 * version with byte 32 between them. writeHeader appends the name, a colon and a space, then the
 * value.
 */
package app.util;

import g8.v_2;

import kotlin.jvm.internal.Intrinsics;

import x3.I_2;

public final class RequestWriter {
    public final D8.c_2 buffer = new D8.c_2();


    public final void writeHeader(CharSequence name, CharSequence value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        D8.c_2 out = buffer;
        out.B(name);
        out.B(": ");
        out.B(value);
        // Header lines and the request line both end with byte 13 followed by byte 10, so lines
        // from both methods end the same way.
        out.r((byte) 13);
        out.r((byte) 10);
    }

    public final void writeRequestLine(v_2 method, String uri, String version) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(version, "version");
        // The method name comes from field a. The three parts go through I_2.w0, whereas header
        // text goes through out.B.
        String methodName = method.a;
        D8.c_2 out = buffer;
        I_2.w0(out, methodName);
        out.r((byte) 32);
        I_2.w0(out, uri);
        out.r((byte) 32);
        I_2.w0(out, version);
        out.r((byte) 13);
        out.r((byte) 10);
    }

}
