/*
 * Converts Info to and from a three-element structure whose indexes 0, 1 and 2 stand for
 * duration_secs, plot and movie_image. deserialize reads elements in whatever order the decoder
 * reports them and records each one in a bit mask. It then leaves it to the Info constructor to
 * reject incomplete input. serialize writes all three elements in index order. The single shared
 * INSTANCE and its descriptor are built once in the static initializer.
 */
package app.xtream.entities;

import Ra.M;
import Ra.h0_2;
import Ra.j0_2;
import Ra.v0_2;

public final class InfoSerializer implements Ra.F_2 {

    @Override
    public final Oa.b_2[] childSerializers() {

        // The slot order must match the element indexes: slot 0 holds the Integer and slots 1 and
        // 2 hold the two Strings.
        return new Oa.b_2[]{g9.b_2.d0(M.a), g9.b_2.d0(v0_2.a), g9.b_2.d0(v0_2.a)};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {

        g9.b_2.A(decoder, "decoder");
        j0_2 serialDesc = descriptor;
        Qa.a compositeDecoder = decoder.c(serialDesc);
        int index;
        Integer durationSecs = null;
        String plot = null;
        String movieImage = null;
        int seen1 = 0;
        boolean running = true;

        while(running) {

            // A result of -1 ends the loop, 0 to 2 fill a field and set its bit, and any other
            // index throws Oa.o_2 carrying that index.
            index = compositeDecoder.p(descriptor);
            switch(index) {
                case -1:
                    running = false;

                    break;
                case 0:

                    // The value read so far is passed back in, so a key that appears twice reaches
                    // t with the earlier value.
                    durationSecs = (Integer)compositeDecoder.t(descriptor, 0, M.a, durationSecs);
                    seen1 |= 1;
                    break;
                case 1:

                    plot = (String)compositeDecoder.t(descriptor, 1, v0_2.a, plot);
                    seen1 |= 2;
                    break;
                case 2:

                    movieImage = (String)compositeDecoder.t(descriptor, 2, v0_2.a, movieImage);
                    seen1 |= 4;
                    break;
                default:
                    throw new Oa.o_2(index);
            }
        }

        compositeDecoder.b(descriptor);
        return new Info(seen1, durationSecs, plot, movieImage);
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {

        Info value = (Info) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(value, "value");
        j0_2 serialDesc = descriptor;
        Qa.b_2 output = encoder.c(serialDesc);
        output.q(serialDesc, 0, M.a, value.durationSecs);
        output.q(serialDesc, 1, v0_2.a, value.plot);
        output.q(serialDesc, 2, v0_2.a, value.movieImage);
        output.b(serialDesc);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return h0_2.b;
    }

    @Override
    public final Pa.g_2 getDescriptor() {

        return descriptor;
    }

    public InfoSerializer() {
    }

    static {
        // The local is used so that the descriptor receives the serializer before INSTANCE is
        // published.
        InfoSerializer serializer = new InfoSerializer();
        INSTANCE = serializer;
        j0_2 pgsd = new j0_2("fr.selleren.xtream.entities.XtreamSeriesDetails.Episode.Info", serializer, 3);
        pgsd.k("duration_secs", false);
        pgsd.k("plot", false);
        pgsd.k("movie_image", false);
        descriptor = pgsd;
    }

    public static final InfoSerializer INSTANCE;
    public static final j0_2 descriptor;
}
