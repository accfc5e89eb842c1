/*
 * Holds a parsed response status line with its headers and a builder, and frees both on close.
 */
package app.util;

import java.io.Closeable;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponse implements Closeable {
    public final CharSequence version;
    public final int statusCode;
    public final CharSequence statusText;
    public final RootViewModel headers;
    public final i8.f_2 builder;


    public final void release() {
        // The builder is released before the headers. close only delegates here, so both entry
        // points do the same work.
        this.builder.e();
        this.headers.release();
    }

    @Override
    public final void close() {
        release();
    }
    public HttpResponse(CharSequence version, int statusCode, CharSequence statusText, RootViewModel headers, i8.f_2 builder) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(statusText, "statusText");
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.headers = headers;
        this.builder = builder;
        this.version = version;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }
}
