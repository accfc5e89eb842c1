/*
 * Converts Playback to and from a three-element structure: date at index 0, position at 1 and
 * duration at 2. Decoding gathers whatever elements arrive, in any order. Playback's four-argument
 * constructor then rejects the result unless all three were seen.
 */
package app.domain.entities;

/**
 * Serializer for Playback: date (index 0), position (1) and duration (2), all required.
 */
public final class PlaybackSerializer implements Ra.F_2 {
    public static final PlaybackSerializer INSTANCE = new PlaybackSerializer();
    public static final Ra.j0_2 descriptor;

    static {
        Ra.j0_2 serialDescriptor = new Ra.j0_2("fr.selleren.domain.entities.Playback", INSTANCE, 3);
        serialDescriptor.k("date", false);
        serialDescriptor.k("position", false);
        serialDescriptor.k("duration", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Oa.b_2[] childSerializers() {
        // This order must match the element indices in the descriptor: the first entry serves
        // date, and the other two serve position and duration.
        return new Oa.b_2[]{Na.b_2.a, Ra.y_2.a_2, Ra.y_2.a_2};
    }

    @Override
    public final Object deserialize(Qa.c_2 decoder) {
        g9.b_2.A(decoder, "decoder");
        Ra.j0_2 serialDescriptor = descriptor;
        Qa.a composite = decoder.c(serialDescriptor);
        kotlinx.datetime.Instant date = null;
        kotlin.time.Duration position = null;
        kotlin.time.Duration duration = null;
        int seen = 0;
        boolean running = true;
        while (running) {
            int index = composite.p(serialDescriptor);
            // Each index sets its own bit: index 0 sets 1, index 1 sets 2 and index 2 sets 4. A
            // full read leaves seen at 7, and -1 ends the loop.
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    date = (kotlinx.datetime.Instant) composite.g(serialDescriptor, 0, Na.b_2.a, date);
                    seen |= 1;
                    break;
                case 1:
                    position = (kotlin.time.Duration) composite.g(serialDescriptor, 1, Ra.y_2.a_2, position);
                    seen |= 2;
                    break;
                case 2:
                    duration = (kotlin.time.Duration) composite.g(serialDescriptor, 2, Ra.y_2.a_2, duration);
                    seen |= 4;
                    break;
                default:
                    // Any index beyond 2 throws, so an unknown field fails the whole decode
                    // instead of being skipped.
                    throw new Oa.o_2(index);
            }
        }
        composite.b(serialDescriptor);
        // If position never arrived, seen is 5, and the constructor throws instead of building a
        // Playback with a null position.
        return new Playback(seen, date, position, duration);
    }

    @Override
    public final Pa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Qa.d_2 encoder, Object obj) {
        Playback playback = (Playback) obj;
        g9.b_2.A(encoder, "encoder");
        g9.b_2.A(playback, "value");
        Ra.j0_2 serialDescriptor = descriptor;
        Qa.b_2 composite = encoder.c(serialDescriptor);
        // All three elements are written unconditionally, in index order.
        composite.k(serialDescriptor, 0, Na.b_2.a, playback.date);
        composite.k(serialDescriptor, 1, Ra.y_2.a_2, playback.position);
        composite.k(serialDescriptor, 2, Ra.y_2.a_2, playback.duration);
        composite.b(serialDescriptor);
    }

    @Override
    public final Oa.b_2[] typeParametersSerializers() {
        return Ra.h0_2.b;
    }
}
