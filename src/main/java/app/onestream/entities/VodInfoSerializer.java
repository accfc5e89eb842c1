/*
 * Reads and writes a VodInfo as a structure of ten keyed values. The static block builds the
 * descriptor from the shared INSTANCE, and both directions work index by index against that
 * descriptor. deserialize gathers whichever indices the decoder reports, in any order, and records
 * which ones arrived in a bitmask that it passes to VodInfo's constructor. serialize writes all
 * ten values in index order, nulls included.
 */
package app.onestream.entities;

/**
 * Serializer for VodInfo: ten keys, each required, each value may be null.
 */
public final class VodInfoSerializer implements Ra.F_2 {
    /**
     * This single shared instance is the one the companion returns. It must be declared before the
     * static block, because static initializers run in textual order and the descriptor is built
     * with it.
     */
    public static final VodInfoSerializer INSTANCE = new VodInfoSerializer();
    public static final Ra.j0_2 descriptor;

    static {
        // The keys are registered in the index order that the switch and serialize use:
        // movie_image is 0 and duration is 9.
        Ra.j0_2 serialDescriptor = new Ra.j0_2("fr.selleren.onestream.entities.OneStreamSeriesDetails.Episode.Info", INSTANCE, 10);
        serialDescriptor.k("movie_image", false);
        serialDescriptor.k("releaseDate", false);
        serialDescriptor.k("youtube_trailer", false);
        serialDescriptor.k("plot", false);
        serialDescriptor.k("case", false);
        serialDescriptor.k("rating", false);
        serialDescriptor.k("rating_5based", false);
        serialDescriptor.k("director", false);
        serialDescriptor.k("duration_secs", false);
        serialDescriptor.k("duration", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // There are ten element serializers, one per index. Indices 5 and 6 (the two ratings) and
        // index 8 (durationSecs) use other serializers than the rest, matching the casts in
        // deserialize.
        return new Oa.b_2[]{g9.b_2.d0(Ra.v0_2.a), g9.b_2.d0(Ra.v0_2.a), g9.b_2.d0(Ra.v0_2.a), g9.b_2.d0(Ra.v0_2.a), g9.b_2.d0(Ra.v0_2.a), g9.b_2.d0(Ra.x_2.a), g9.b_2.d0(Ra.x_2.a), g9.b_2.d0(Ra.v0_2.a), g9.b_2.d0(Ra.M.a), g9.b_2.d0(Ra.v0_2.a)};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 serialDescriptor = descriptor;
        Qa.a composite = decoder.c(serialDescriptor);
        String movieImage = null;
        String releaseDate = null;
        String youtubeTrailer = null;
        String plot = null;
        String caseName = null;
        Double rating = null;
        Double rating5Based = null;
        String director = null;
        Integer durationSecs = null;
        String duration = null;
        // Each index that arrives sets bit 1 << index. For example, receiving only movie_image (0)
        // and plot (3) leaves seen at 1 | 8 = 9.
        int seen = 0;
        boolean running = true;
        while (running) {
            int index = composite.p(serialDescriptor);
            switch (index) {
                // An index of -1 ends the loop, so keys that never arrived keep their null
                // starting values.
                case -1:
                    running = false;
                    break;
                case 0:
                    // The current value is passed in along with the index, so a key that appears
                    // twice is read with its earlier value at hand.
                    movieImage = (String) composite.t(serialDescriptor, 0, Ra.v0_2.a, movieImage);
                    seen |= 1;
                    break;
                case 1:
                    releaseDate = (String) composite.t(serialDescriptor, 1, Ra.v0_2.a, releaseDate);
                    seen |= 2;
                    break;
                case 2:
                    youtubeTrailer = (String) composite.t(serialDescriptor, 2, Ra.v0_2.a, youtubeTrailer);
                    seen |= 4;
                    break;
                case 3:
                    plot = (String) composite.t(serialDescriptor, 3, Ra.v0_2.a, plot);
                    seen |= 8;
                    break;
                case 4:
                    caseName = (String) composite.t(serialDescriptor, 4, Ra.v0_2.a, caseName);
                    seen |= 16;
                    break;
                case 5:
                    rating = (Double) composite.t(serialDescriptor, 5, Ra.x_2.a, rating);
                    seen |= 32;
                    break;
                case 6:
                    rating5Based = (Double) composite.t(serialDescriptor, 6, Ra.x_2.a, rating5Based);
                    seen |= 64;
                    break;
                case 7:
                    director = (String) composite.t(serialDescriptor, 7, Ra.v0_2.a, director);
                    seen |= 128;
                    break;
                case 8:
                    durationSecs = (Integer) composite.t(serialDescriptor, 8, Ra.M.a, durationSecs);
                    seen |= 256;
                    break;
                case 9:
                    duration = (String) composite.t(serialDescriptor, 9, Ra.v0_2.a, duration);
                    seen |= 512;
                    break;
                // Any index outside 0 through 9 throws with that index instead of being skipped.
                default:
                    throw new Oa.o_2(index);
            }
        }
        // The composite is closed only after the loop, whichever keys were read.
        composite.b(serialDescriptor);
        return new VodInfo(seen, movieImage, releaseDate, youtubeTrailer, plot, caseName, rating, rating5Based, director, durationSecs, duration);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        VodInfo vodInfo = (VodInfo) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(vodInfo, "value");
        Ra.j0_2 serialDescriptor = descriptor;
        Qa.b_2 composite = encoder.c(serialDescriptor);
        // All ten indices are written every time, including null values, so the output always
        // holds every key.
        composite.q(serialDescriptor, 0, Ra.v0_2.a, vodInfo.movieImage);
        composite.q(serialDescriptor, 1, Ra.v0_2.a, vodInfo.releaseDate);
        composite.q(serialDescriptor, 2, Ra.v0_2.a, vodInfo.youtubeTrailer);
        composite.q(serialDescriptor, 3, Ra.v0_2.a, vodInfo.plot);
        composite.q(serialDescriptor, 4, Ra.v0_2.a, vodInfo.caseName);
        composite.q(serialDescriptor, 5, Ra.x_2.a, vodInfo.rating);
        composite.q(serialDescriptor, 6, Ra.x_2.a, vodInfo.rating5Based);
        composite.q(serialDescriptor, 7, Ra.v0_2.a, vodInfo.director);
        composite.q(serialDescriptor, 8, Ra.M.a, vodInfo.durationSecs);
        composite.q(serialDescriptor, 9, Ra.v0_2.a, vodInfo.duration);
        composite.b(serialDescriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
