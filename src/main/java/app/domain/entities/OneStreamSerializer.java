/*
 * Encodes and decodes OneStreamProvider as four elements: url, expirationDate, timeZone and
 * allowedFormats at indices 0 to 3. The format list uses the Ra.d_2 serializer kept in
 * OneStreamProvider.CHILD_SERIALIZERS[3], so reading, writing and childSerializers all share one
 * instance. deserialize gathers elements in any order into a seen mask and leaves the completeness
 * check to the OneStreamProvider constructor.
 */
package app.domain.entities;

import java.util.List;

public final class OneStreamSerializer implements Ra.F_2 {

    public static final OneStreamSerializer INSTANCE = new OneStreamSerializer();

    public static final Ra.j0_2 DESCRIPTOR;

    static {
        // The serial name places this type under ProviderData, and the order of the k calls fixes
        // the indices used below.
        Ra.j0_2 descriptor = new Ra.j0_2("fr.selleren.domain.entities.ProviderData.OneStream", INSTANCE, 4);
        descriptor.k("url", false);
        descriptor.k("expirationDate", false);
        descriptor.k("timeZone", false);
        descriptor.k("allowedFormats", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 descriptor = DESCRIPTOR;
        Qa.a composite = decoder.c(descriptor);
        // Only index 3 of this array is read; its other slots are null.
        Oa.b_2[] serializers = OneStreamProvider.CHILD_SERIALIZERS;
        int seen = 0;
        io.ktor.http.Url url = null;
        kotlinx.datetime.Instant expirationDate = null;
        kotlinx.datetime.TimeZone timeZone = null;
        List allowedFormats = null;
        boolean running = true;
        while (running) {
            int index = composite.p(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // url, expirationDate and timeZone are decoded with UrlSerializer, Na.b_2.a and
                // Na.e_2.a, the same serializers childSerializers lists at those indices.
                url = (io.ktor.http.Url) composite.g(descriptor, 0, UrlSerializer.INSTANCE, url);
                seen |= 1;
            } else if (index == 1) {
                expirationDate = (kotlinx.datetime.Instant) composite.g(descriptor, 1, Na.b_2.a, expirationDate);
                seen |= 2;
            } else if (index == 2) {
                timeZone = (kotlinx.datetime.TimeZone) composite.g(descriptor, 2, Na.e_2.a, timeZone);
                seen |= 4;
            } else {
                // Any index beyond 0 to 3 throws Oa.o_2.
                if (index != 3) {
                    throw new Oa.o_2(index);
                }
                allowedFormats = (List) composite.g(descriptor, 3, serializers[3], allowedFormats);
                seen |= 8;
            }
        }
        composite.b(descriptor);
        // seen is 15 only when all four elements were read; anything less makes the constructor
        // reject the data.
        return new OneStreamProvider(seen, url, expirationDate, timeZone, allowedFormats);
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Array order must follow the descriptor indices.
        Oa.b_2 formatsSerializer = OneStreamProvider.CHILD_SERIALIZERS[3];
        return new Oa.b_2[]{UrlSerializer.INSTANCE, Na.b_2.a, Na.e_2.a, formatsSerializer};
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        OneStreamProvider oneStreamProvider = (OneStreamProvider) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(oneStreamProvider, "value");
        Ra.j0_2 descriptor = DESCRIPTOR;
        Qa.b_2 composite = encoder.c(descriptor);
        OneStreamCompanion oneStreamCompanion = OneStreamProvider.Companion;
        // All four fields are written with composite.k in index order.
        composite.k(descriptor, 0, UrlSerializer.INSTANCE, oneStreamProvider.url);
        composite.k(descriptor, 1, Na.b_2.a, oneStreamProvider.expirationDate);
        composite.k(descriptor, 2, Na.e_2.a, oneStreamProvider.timeZone);
        composite.k(descriptor, 3, OneStreamProvider.CHILD_SERIALIZERS[3], oneStreamProvider.allowedFormats);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
