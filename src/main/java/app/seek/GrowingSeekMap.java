package app.seek;

import G.j0_2;

import androidx.media3.common.C;

import S1.B_2;

import java.math.RoundingMode;

import r2.D_2;

public final class GrowingSeekMap implements TimedSeekMap {
    public final int bitrate;
    public final long dataEndPosition;
    public long endTimeUs;
    /**
     * positions and timesUs are parallel lists: entry i of one pairs with entry i of the other.
     * Both start with (0 µs, dataStartPosition).
     */
    public final j0_2 positions;
    public final j0_2 timesUs;

    public GrowingSeekMap(long endTimeUs, long dataStartPosition, long dataEndPosition) {
        this.endTimeUs = endTimeUs;
        this.dataEndPosition = dataEndPosition;
        this.timesUs = new j0_2(2);
        this.positions = new j0_2(2);
        this.timesUs.b(0L);
        this.positions.b(dataStartPosition);
        // An unset endTimeUs skips the computation, and the bitrate is unset.
        if (endTimeUs != C.TIME_UNSET) {
            long scaled = B_2.U(dataEndPosition - dataStartPosition, 8L, endTimeUs, RoundingMode.HALF_UP);
            boolean inRange = false;
            // Only a scaled result in 1..Integer.MAX_VALUE fits the int field. Zero, negatives and
            // larger values leave the bitrate unset.
            if (scaled > 0 && scaled <= Integer.MAX_VALUE) {
                inRange = true;
            }
            this.bitrate = inRange ? (int) scaled : C.RATE_UNSET_INT;
        } else {
            this.bitrate = C.RATE_UNSET_INT;
        }
    }

    /**
     * True when timeUs is less than 100,000 µs past the last stored time. Times at or before it
     * always qualify.
     */
    public final boolean isCloseToLastTime(long timeUs) {
        return timeUs - this.timesUs.d(this.timesUs.a_2 - 1) < 100000;
    }

    @Override // app.seek.TimedSeekMap
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override // app.seek.TimedSeekMap
    public final long getDataEndPosition() {
        return this.dataEndPosition;
    }

    @Override // r2.C_2
    public final long k() {
        return this.endTimeUs;
    }

    @Override // app.seek.TimedSeekMap
    public final long getTimeUs(long position) {
        // The index found in positions is read from timesUs, so the two lists must stay the same
        // length.
        return this.timesUs.d(B_2.c(this.positions, position));
    }

    @Override // r2.C_2
    public final boolean e() {
        return true;
    }

    @Override // r2.C_2
    public final r2.B_2 i(long timeUs) {
        j0_2 times = this.timesUs;
        int index = B_2.c(times, timeUs);
        j0_2 positionList = this.positions;
        long pointTimeUs = times.d(index);
        D_2 seekPoint = new D_2(pointTimeUs, positionList.d(index));
        // Returns a single point for an exact time match or for the last entry. Otherwise the
        // point is paired with the next entry.
        if (pointTimeUs == timeUs || index == times.a_2 - 1) {
            return new r2.B_2(seekPoint, seekPoint);
        }
        int next = index + 1;
        return new r2.B_2(seekPoint, new D_2(times.d(next), positionList.d(next)));
    }
}
