/*
 * Watchable that replays one Epg entry on a Channel from a start offset, begin, a Duration kept
 * unboxed as a long; ReplaySerializer handles its serial form. The identifier and extensions are
 * borrowed from the channel. getPlayback builds a fresh Playback from the current UTC time, the
 * begin offset and the entry's length. withoutBegin and the two-argument constructor both produce
 * a replay at offset zero.
 */
package app.domain.entities;

import java.time.Instant;

import java.util.List;

@Oa.i_2
public /* data */ final class Replay implements Watchable {
    public static final ReplayCompanion Companion = new ReplayCompanion();

    public final Epg epg;

    public final Channel channel;
    public final long begin;

    // Used by the generated serializer; begin is optional and defaults to zero.
    public Replay(int seen, Epg epg, Channel channel, kotlin.time.Duration begin) {
        // Bits 0 and 1 (mask 3) stand for epg and channel and must both be set. Bit 2 (value 4)
        // stands for begin, which may be absent.
        if (3 != (seen & 3)) {
            g9.b_2.d1(seen, 3, ReplaySerializer.descriptor);
            throw null;
        }
        this.epg = epg;
        this.channel = channel;
        long value;
        // When begin was not decoded, the offset falls back to 0, the same default the
        // two-argument constructor uses.
        if ((seen & 4) == 0) {
            kotlin.time.Duration.Companion durationCompanion = Aa.b_2.b;
            value = 0L;
        } else {
            value = Aa.b_2.unbox(begin);
        }
        this.begin = value;
    }

    public static Replay withoutBegin(Replay replay) {
        Epg epg = replay.epg;
        Channel channel = replay.channel;
        g9.b_2.A(epg, "epg");
        g9.b_2.A(channel, "channel");
        return new Replay(epg, channel, 0L);
    }

    public Replay(Epg epg, Channel channel, long begin) {
        g9.b_2.A(epg, "epg");
        g9.b_2.A(channel, "channel");
        this.epg = epg;
        this.channel = channel;
        this.begin = begin;
    }

    public Replay(Epg epg, Channel channel) {
        this(epg, channel, 0L);
    }

    public final Epg getEpg() {
        return this.epg;
    }

    public final Channel getChannel() {
        return this.channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Replay)) {
            return false;
        }
        final Replay other = (Replay) obj;
        if (!g9.b_2.m(this.epg, other.epg)) {
            return false;
        }
        if (!g9.b_2.m(this.channel, other.channel)) {
            return false;
        }
        if (!Aa.b_2.f(this.begin, other.begin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Aa.b_2.l(this.begin) + (this.channel.hashCode() + this.epg.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        String str = Aa.b_2.s(this.begin);
        return "Replay(epg=" + this.epg + ", channel=" + this.channel + ", begin=" + str + ")";
    }

    @Override
    public final CategoryKey getIdentifier() {
        // All replays of one channel report the same identifier, whichever Epg entry they play.
        return this.channel.identifier;
    }

    @Override
    public final Playback getPlayback() {
        kotlinx.datetime.Instant.Companion.getClass();
        final Instant instant = java.time.Clock.systemUTC().instant();
        kotlinx.datetime.Instant timestamp = new kotlinx.datetime.Instant(instant);
        // The length is the Epg's end minus its begin in epoch milliseconds. For example, begin
        // 10:00:00 and end 10:30:00 give 1,800,000 ms, which becomes a 30-minute Duration.
        return new Playback(timestamp, Aa.b_2.box(this.begin), Aa.b_2.box(kotlin.time.DurationKt.toDuration(this.epg.end.toEpochMilliseconds() - this.epg.begin.toEpochMilliseconds(), kotlin.time.DurationUnit.MILLISECONDS)));
    }

    @Override
    public final List getExtensions() {
        return this.channel.extensions;
    }
}
