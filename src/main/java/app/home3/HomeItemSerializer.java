/*
 * Reads and writes HomeItem as a two-element structure through DESCRIPTOR, with enabled at index 0
 * and type at index 1. Writing always emits both elements in index order. Reading accepts them in
 * any order and leaves the presence check to HomeItem's mask constructor.
 */
package app.home3;

public final class HomeItemSerializer implements Ra.F_2 {
    public static final Ra.j0_2 DESCRIPTOR;
    public static final HomeItemSerializer INSTANCE = new HomeItemSerializer();

    static {
        Ra.j0_2 descriptor = new Ra.j0_2("fr.selleren.domain.utils.HomeUiPreferences.Item", INSTANCE, 2);
        descriptor.k("enabled", false);
        descriptor.k("type", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        Oa.b_2 typeSerializer = HomeItem.SERIALIZERS[1];
        return new Oa.b_2[]{Ra.g_2.a, typeSerializer};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 descriptor = DESCRIPTOR;
        Qa.a composite = decoder.c(descriptor);
        Oa.b_2[] serializers = HomeItem.SERIALIZERS;
        boolean enabled = false;
        HomeSectionType homeSectionType = null;
        boolean reading = true;
        // Bit 0: enabled read, bit 1: type read
        int seenMask = 0;
        while (reading) {
            // Index -1 ends the loop. A repeated element overwrites the earlier value and leaves
            // the mask unchanged.
            int index = composite.p(descriptor);
            if (index != -1) {
                if (index == 0) {
                    enabled = composite.j(descriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 aborts decoding with Oa.o_2 carrying
                        // that index.
                        throw new Oa.o_2(index);
                    }
                    homeSectionType = (HomeSectionType) composite.g(descriptor, 1, serializers[1], homeSectionType);
                    seenMask |= 2;
                }
            } else {
                reading = false;
            }
        }
        composite.b(descriptor);
        // Input holding only type gives mask 2, which the HomeItem constructor rejects.
        return new HomeItem(seenMask, enabled, homeSectionType);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        HomeItem value = (HomeItem) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        Ra.j0_2 descriptor = DESCRIPTOR;
        Qa.b_2 composite = encoder.c(descriptor);
        composite.v(descriptor, 0, value.enabled);
        composite.k(descriptor, 1, HomeItem.SERIALIZERS[1], value.type);
        composite.b(descriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
