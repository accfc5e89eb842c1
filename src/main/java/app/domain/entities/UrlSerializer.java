package app.domain.entities;

public final class UrlSerializer implements Oa.b_2 {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    /**
     * Url is written as one value named "Url", not as a structure with elements.
     */
    public static final Ra.n0_2 descriptor = H6.s_2.d("Url", Pa.e_2.i);

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        return app.util2.V_2.e(decoder.q());
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        g8.J_2 url = (g8.J_2) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(url, "value");
        // Writes url.i only. deserialize reads back that one value.
        encoder.D(url.i);
    }
}
