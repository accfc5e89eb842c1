/*
 * Maps a ktor Url to and from a single string under the descriptor named Url.
 */
package app.domain.entities;

public final class UrlSerializer implements Oa.b_2 {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    public static final Ra.n0_2 descriptor = new Ra.n0_2("Url", Pa.e_2.i);

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        // The text from decoder.q() goes straight to URLUtilsKt.Url, with no checks of its own
        // here.
        return io.ktor.http.URLUtilsKt.Url(decoder.q());
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        io.ktor.http.Url url = (io.ktor.http.Url) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(url, "value");
        // Writes the url text only. deserialize reads back that one value.
        encoder.D(url.toString());
    }
}
