/*
 * Holds a date, a position and a duration, with value equality over all three. The four-argument
 * constructor serves PlaybackSerializer and checks a bit mask of which fields were read. The
 * three-argument one takes the values directly.
 */
package app.domain.entities;

/**
 * Where a watchable was left: when it was last played, at which position, and how long it is.
 */
@Oa.i_2
public final class Playback {
    public static final PlaybackCompanion Companion = new PlaybackCompanion();
    public final kotlinx.datetime.Instant date;
    public final kotlin.time.Duration position;
    public final kotlin.time.Duration duration;

    // Used by the serializer; all three fields are required.
    public Playback(int seen, kotlinx.datetime.Instant date, kotlin.time.Duration position, kotlin.time.Duration duration) {
        // Bits 1, 2 and 4 stand for date, position and duration. For example, seen 5 (no position)
        // gives 5 & 7 = 5, which fails.
        if (7 != (seen & 7)) {
            g9.b_2.d1(seen, 7, PlaybackSerializer.descriptor);
            throw null;
        }
        this.date = date;
        this.position = position;
        this.duration = duration;
    }

    public Playback(kotlinx.datetime.Instant date, kotlin.time.Duration position, kotlin.time.Duration duration) {
        g9.b_2.A(date, "date");
        this.date = date;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Playback)) {
            return false;
        }
        Playback other = (Playback) obj;
        // Equal objects agree on all three fields, which are the same fields hashCode combines.
        return g9.b_2.m(this.date, other.date) && g9.b_2.m(this.position, other.position) && g9.b_2.m(this.duration, other.duration);
    }

    @Override
    public final int hashCode() {
        // Equals (date*31 + position)*31 + duration, so swapping position and duration changes the
        // hash.
        return this.duration.hashCode() + ((this.position.hashCode() + (this.date.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Playback(date=" + this.date + ", position=" + this.position + ", duration=" + this.duration + ")";
    }
}
