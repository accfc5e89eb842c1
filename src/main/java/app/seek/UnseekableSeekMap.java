package app.seek;

import r2.v_2;

public final class UnseekableSeekMap extends v_2 implements TimedSeekMap {
    @Override // app.seek.TimedSeekMap
    public final int getBitrate() {
        return -2147483647;
    }

    @Override // app.seek.TimedSeekMap
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override // app.seek.TimedSeekMap
    public final long getTimeUs(long position) {
        // Every position maps to time zero.
        return 0L;
    }

    /**
     * durationUs is passed only to the superclass, whose getDurationUs returns it.
     */
    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
}
