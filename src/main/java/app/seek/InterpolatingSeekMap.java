/*
 * Seek map that estimates between known points by straight-line interpolation over parallel time
 * and position arrays. interpolate finds an entry with B_2.f and blends toward the next one.
 * getTimeUs and i call it with the arrays in opposite roles and convert values with B_2.M and
 * B_2.Z. i returns a single point as both halves of the seek result. Bitrate is -2147483647, the
 * C.RATE_UNSET_INT value GrowingSeekMap uses.
 */
package app.seek;

import S1.B_2;

import android.util.Pair;

import r2.D_2;

public final class InterpolatingSeekMap implements TimedSeekMap {
    public final long endTimeUs;
    public final long[] positions;
    public final long[] timesUs;

    public InterpolatingSeekMap(long endTimeUs, long[] timesUs, long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // An unset end time, C.TIME_UNSET, falls back to B_2.M of the last position.
        this.endTimeUs = endTimeUs != -9223372036854775807L ? endTimeUs : B_2.M(positions[positions.length - 1]);
    }

    public static Pair interpolate(long value, long[] from, long[] to) {
        Pair create;
        int index = B_2.f(from, value, true);
        long fromValue = from[index];
        long toValue = to[index];
        int next = index + 1;
        // At the last entry nothing follows, so the result is that entry's own pair, not the value
        // asked for.
        if (next == from.length) {
            create = Pair.create(Long.valueOf(fromValue), Long.valueOf(toValue));
        } else {
            long nextFrom = from[next];
            // The fraction is set to 0 when neighbours are equal, which avoids a zero divisor. For
            // from {0,100}, to {0,1000} and value 25 at index 0, the fraction is 0.25, giving (25,
            // 250); the product is truncated before toValue is added.
            create = Pair.create(Long.valueOf(value), Long.valueOf(((long) ((nextFrom == fromValue ? 0.0d : ((double) value - fromValue) / (nextFrom - fromValue)) * (to[next] - toValue))) + toValue));
        }
        return create;
    }

    @Override // app.seek.TimedSeekMap
    public final int getBitrate() {
        return -2147483647;
    }

    @Override // app.seek.TimedSeekMap
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override // r2.C_2
    public final long k() {
        return this.endTimeUs;
    }

    @Override // app.seek.TimedSeekMap
    public final long getTimeUs(long position) {
        return B_2.M(((Long) interpolate(position, this.timesUs, this.positions).second).longValue());
    }

    @Override // r2.C_2
    public final boolean e() {
        return true;
    }

    @Override // r2.C_2
    public final r2.B_2 i(long timeUs) {
        Pair interpolated = interpolate(B_2.Z(B_2.k(timeUs, 0L, this.endTimeUs)), this.positions, this.timesUs);
        long seekTimeUs = B_2.M(((Long) interpolated.first).longValue());
        long longValue = ((Long) interpolated.second).longValue();
        D_2 seekPoint = new D_2(seekTimeUs, longValue);
        return new r2.B_2(seekPoint, seekPoint);
    }
}
