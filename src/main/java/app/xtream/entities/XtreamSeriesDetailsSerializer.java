/*
 * Converts XtreamSeriesDetails to and from a two-element structure. Index 0 is the series info,
 * handled by SeriesInfoSerializer.INSTANCE. Index 1 is the episode list, handled by the serializer
 * stored in slot 1 of XtreamSeriesDetails.serializers. Decoding collects both into locals along
 * with a two-bit presence mask and passes that mask to the XtreamSeriesDetails constructor.
 * Encoding writes info and then episodes.
 */
package app.xtream.entities;

import Ra.h0_2;
import Ra.j0_2;

import java.util.List;

/**
 * Serializer for [XtreamSeriesDetails].
 */
public final class XtreamSeriesDetailsSerializer implements Ra.F_2 {
    public static final XtreamSeriesDetailsSerializer INSTANCE;
    public static final j0_2 descriptor;

    @Override
    public final Oa.b_2[] childSerializers() {
        Oa.b_2[] arr = XtreamSeriesDetails.serializers;
        // Slot 1 of the shared array is used as it is, while the info serializer goes through
        // g9.b_2.d0 the same way the scalar fields do in the other serializers.
        return new Oa.b_2[]{g9.b_2.d0(SeriesInfoSerializer.INSTANCE), arr[1]};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        j0_2 serialDesc = descriptor;
        Qa.a compositeDecoder = decoder.c(serialDesc);
        Oa.b_2[] arr = XtreamSeriesDetails.serializers;
        int index;
        XtreamSeriesInfo info = null;
        List episodes = null;
        int seen1 = 0;
        boolean running = true;

        while(running) {
            index = compositeDecoder.p(descriptor);
            switch(index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    info = (XtreamSeriesInfo)compositeDecoder.t(descriptor, 0, SeriesInfoSerializer.INSTANCE,
                            info);
                    seen1 |= 1;
                    break;
                case 1:
                    // The list goes through g rather than t and is cast only to a raw List, so its
                    // elements keep whatever types arr[1] produced.
                    episodes = (List)compositeDecoder.g(descriptor, 1, arr[1], episodes);
                    seen1 |= 2;
                    break;
                default:
                    throw new Oa.o_2(index);
            }
        }

        compositeDecoder.b(descriptor);
        // seen1 is 1 for info alone, 2 for episodes alone and 3 for both. The constructor is what
        // acts on that mask.
        return new XtreamSeriesDetails(seen1, info, episodes);
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        XtreamSeriesDetails value = (XtreamSeriesDetails) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        j0_2 serialDesc = descriptor;
        Qa.b_2 output = encoder.c(serialDesc);
        output.q(serialDesc, 0, SeriesInfoSerializer.INSTANCE, value.info);
        // The episodes go through k with the same array slot that deserialize reads, so both
        // directions use one list serializer.
        output.k(serialDesc, 1, XtreamSeriesDetails.serializers[1], value.episodes);
        output.b(serialDesc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }

    public XtreamSeriesDetailsSerializer() {
    }

    static {
        // INSTANCE is set before the descriptor that takes it, and the names are added in index
        // order, 0 and then 1.
        INSTANCE = new XtreamSeriesDetailsSerializer();
        j0_2 pgsd = new j0_2("fr.selleren.xtream.entities.XtreamSeriesDetails", INSTANCE, 2);
        pgsd.k("info", false);
        pgsd.k("episodes", false);
        descriptor = pgsd;
    }
    
    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    
}
