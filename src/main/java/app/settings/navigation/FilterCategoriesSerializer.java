/*
 * Converts a FilterCategories to and from a one-field structure whose descriptor, named
 * "FilterCategories", lists "playlistId" at index 0. serialize opens the structure, writes
 * playlistId as a string and closes it. deserialize reads field indexes until the decoder returns
 * -1, keeps the last playlistId string read and records it in seen1. It then calls
 * FilterCategories(seen1, playlistId).
 */
package app.settings.navigation;

import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

public final class FilterCategoriesSerializer implements Ra.F_2 {
    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    public static final j0_2 descriptor;

    @Override
    public final Oa.b_2[] childSerializers() {
        return new Oa.b_2[]{v0_2.a};
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object value) {
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        FilterCategories self = (FilterCategories) value;
        j0_2 serialDesc = descriptor;
        Qa.b_2 encoder2 = encoder.c(serialDesc);
        encoder2.A(0, self.playlistId, serialDesc);
        encoder2.b(serialDesc);
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 serialDesc = descriptor;
        Qa.a decoder2 = decoder.c(serialDesc);
        int seen1 = 0;
        String playlistId = null;

        boolean decodeDone = true;
        while (decodeDone) {
            int i = decoder2.p(serialDesc);
            switch (i) {
                case -1:
                    decodeDone = false;
                    continue;
                case 0:
                    String str = decoder2.y(serialDesc, 0);
                    // Bit 0 of seen1 stands for index 0. For example, input with playlistId gives
                    // seen1 1 and the constructor keeps the value, while empty input leaves seen1
                    // 0 and the constructor reports the missing field.
                    seen1 |= 1;
                    playlistId = str;
                    continue;
                default:
                    // Any index other than 0 or -1 is unknown to this descriptor and ends decoding
                    // with Oa.o_2.
                    throw new Oa.o_2(i);
            }
        }
        decoder2.b(serialDesc);
        return new FilterCategories(seen1, playlistId);
    }

    public FilterCategoriesSerializer() {
    }

    static {
        FilterCategoriesSerializer filterCategoriesSerializer = new FilterCategoriesSerializer();
        INSTANCE = filterCategoriesSerializer;
        j0_2 filterCategoriesSerializerDescriptor = new j0_2("FilterCategories", filterCategoriesSerializer, 1);
        filterCategoriesSerializerDescriptor.k("playlistId", false);
        descriptor = filterCategoriesSerializerDescriptor;
    }

    public static final FilterCategoriesSerializer INSTANCE;
}
