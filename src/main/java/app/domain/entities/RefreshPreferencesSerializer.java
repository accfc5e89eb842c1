/*
 * Converts RefreshPreferences to and from a five-element structure whose element order, fixed in
 * the static block, sets the indexes used by childSerializers, deserialize and serialize. Decoding
 * fills locals as elements arrive, records each one in a bit mask and passes that mask to the
 * checking RefreshPreferences constructor. Encoding writes all five elements in index order.
 */
package app.domain.entities;

public final class RefreshPreferencesSerializer implements Ra.F_2 {
    public static final RefreshPreferencesSerializer INSTANCE = new RefreshPreferencesSerializer();
    public static final Ra.j0_2 descriptor;

    static {
        Ra.j0_2 descriptor2 = new Ra.j0_2("fr.selleren.domain.entities.RefreshPreferences", INSTANCE, 5);
        descriptor2.k("live", false);
        descriptor2.k("movies", false);
        descriptor2.k("series", false);
        descriptor2.k("interval", false);
        descriptor2.k("lastRefresh", false);
        descriptor = descriptor2;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // Slot i serializes element i: the same boolean serializer for the first three, Ra.y_2.a_2
        // for interval and Na.b_2.a for lastRefresh, matching the calls in deserialize and
        // serialize.
        return new Oa.b_2[]{Ra.g_2.a, Ra.g_2.a, Ra.g_2.a, Ra.y_2.a_2, Na.b_2.a};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        // Bits 1 through 16 mirror the mask the RefreshPreferences constructor checks. Reading all
        // five gives 31, while a stream missing lastRefresh gives 15 and fails that check.
        int seen0 = 0;
        Ra.j0_2 descriptor2 = descriptor;
        Qa.a beginStructure = decoder.c(descriptor2);
        boolean decoding = true;
        boolean live = false;
        boolean movies = false;
        boolean series = false;
        kotlin.time.Duration interval = null;
        kotlinx.datetime.Instant lastRefresh = null;

        while (decoding) {
            int decodeElementIndex = beginStructure.p(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else {
                switch (decodeElementIndex) {
                    case 0:
                        live = beginStructure.j(descriptor2, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        movies = beginStructure.j(descriptor2, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        series = beginStructure.j(descriptor2, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        interval = (kotlin.time.Duration) beginStructure.g(descriptor2, 3, Ra.y_2.a_2, interval);
                        seen0 |= 8;
                        break;
                    case 4:
                        lastRefresh = (kotlinx.datetime.Instant) beginStructure.g(descriptor2, 4, Na.b_2.a, lastRefresh);
                        seen0 |= 16;
                        break;
                    default:
                        // An index outside 0 to 4 that is not -1 aborts decoding.
                        throw new Oa.o_2(decodeElementIndex);
                }
            }
        }

        beginStructure.b(descriptor2);
        return new RefreshPreferences(seen0, live, movies, series, interval, lastRefresh);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object o) {
        RefreshPreferences value = (RefreshPreferences) o;
        Ra.j0_2 descriptor2 = descriptor;
        Qa.b_2 output = encoder.c(descriptor2);
        output.v(descriptor2, 0, value.live);
        output.v(descriptor2, 1, value.movies);
        output.v(descriptor2, 2, value.series);
        // interval is held as a long, so it is wrapped with Aa.b_2.box to match the Duration
        // element read back in deserialize, mirroring the unbox in the RefreshPreferences
        // constructor.
        output.k(descriptor2, 3, Ra.y_2.a_2, Aa.b_2.box(value.interval));
        output.k(descriptor2, 4, Na.b_2.a, value.lastRefresh);
        output.b(descriptor2);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
