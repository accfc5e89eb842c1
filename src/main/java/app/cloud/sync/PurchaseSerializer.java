/*
 * Converts Purchase values to and from an id String and an Instant date. deserialize collects the
 * fields in any order under a two-bit mask and leaves it to Purchase's constructor to reject a
 * payload missing either one. serialize writes both fields itself instead of calling into the
 * entity.
 */
package app.cloud.sync;

import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

public final class PurchaseSerializer implements Ra.F_2 {
    public static final PurchaseSerializer INSTANCE = new PurchaseSerializer();
    public static final j0_2 descriptor;

    static {
        j0_2 pluginDescriptor = new j0_2("fr.selleren.domain.entities.nextv_cloud.PremiumEntities.Purchase", INSTANCE, 2);
        pluginDescriptor.k("id", false);
        pluginDescriptor.k("date", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        return new Oa.b_2[]{v0_2.a, Na.b_2.a};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 desc = descriptor;
        Qa.a composite = decoder.c(desc);
        String id = null;
        int reading = 1;
        kotlinx.datetime.Instant date = null;
        // seen reaches 3 only when both id and date were read.
        int seen = 0;
        while (reading != 0) {
            int index = composite.p(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 throws Oa.o_2.
                        throw new Oa.o_2(index);
                    }
                    date = (kotlinx.datetime.Instant) composite.g(desc, 1, Na.b_2.a, date);
                    seen |= 2;
                    continue;
                }
                id = composite.y(desc, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        composite.b(desc);
        // With date absent seen is 1, so the constructor's (seen & 3) != 3 check sends it down its
        // failure path.
        return new Purchase(seen, id, date);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object value) {
        Purchase purchase = (Purchase) value;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(purchase, "value");
        j0_2 desc = descriptor;
        Qa.b_2 output = encoder.c(desc);
        // Field 0 goes through output.A and field 1 through output.k with Na.b_2.a, the same
        // object deserialize uses for date; indices must match the descriptor.
        output.A(0, purchase.id, desc);
        output.k(desc, 1, Na.b_2.a, purchase.date);
        output.b(desc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }
}
