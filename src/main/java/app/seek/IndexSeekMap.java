/*
 * Seek map over two parallel arrays, where timesUs[i] pairs with positions[i] and each lookup
 * picks its entry with B_2.f. getTimeUs looks up a byte position and returns the time at that
 * entry. i looks up a time and returns that entry's seek point, plus the following entry when the
 * target lies past it.
 */
package app.seek;

import S1.B_2;

import r2.D_2;

public final class IndexSeekMap implements TimedSeekMap {
    public final int bitrate;
    public final long durationUs;
    public final long endTimeUs;
    public final long[] positions;
    public final long[] timesUs;

    /**
     * The arrays are kept by reference, not copied. positions must be at least as long as timesUs,
     * and timesUs must not be empty.
     */
    public IndexSeekMap(long[] timesUs, long[] positions, long endTimeUs, long durationUs, int bitrate) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.endTimeUs = endTimeUs;
        this.durationUs = durationUs;
        this.bitrate = bitrate;
    }

    @Override // app.seek.TimedSeekMap
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override // app.seek.TimedSeekMap
    public final long getDataEndPosition() {
        return this.durationUs;
    }

    @Override // r2.C_2
    public final long k() {
        return this.endTimeUs;
    }

    @Override // app.seek.TimedSeekMap
    public final long getTimeUs(long position) {
        return this.timesUs[B_2.f(this.positions, position, true)];
    }

    @Override // r2.C_2
    public final boolean e() {
        return true;
    }

    @Override // r2.C_2
    public final r2.B_2 i(long timeUs) {
        long[] times = this.timesUs;
        int index = B_2.f(times, timeUs, true);
        long[] positionArray = this.positions;
        long pointTimeUs = times[index];
        D_2 seekPoint = new D_2(pointTimeUs, positionArray[index]);
        // At or past the target, or at the last entry, both halves are the same. With times {0,
        // 1000000, 2000000} and index 1 for 1500000, the pair is 1000000 then 2000000.
        if (pointTimeUs >= timeUs || index == times.length - 1) {
            return new r2.B_2(seekPoint, seekPoint);
        }
        int next = index + 1;
        return new r2.B_2(seekPoint, new D_2(times[next], positionArray[next]));
    }
}
