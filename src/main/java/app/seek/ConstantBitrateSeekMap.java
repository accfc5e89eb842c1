/*
 * Seek map that hands the size, offset, flag and header fields f and c to l_2, and reports
 * header.f as its bitrate. It returns -1 as its data end position.
 */
package app.seek;

import r2.l_2;

public final class ConstantBitrateSeekMap extends l_2 implements TimedSeekMap {
    public final int bitrate;

    public ConstantBitrateSeekMap(long size, long offset, r2.c_2 header, boolean flag) {
        super(header.f, header.c, size, offset, flag);
        this.bitrate = header.f;
    }

    @Override // app.seek.TimedSeekMap
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override // app.seek.TimedSeekMap
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override // app.seek.TimedSeekMap
    public final long getTimeUs(long position) {
        // Positions before b count as zero. For example, position b+1000 with e 16000 gives
        // 1000×8000000/16000 = 500000.
        return (Math.max(0L, position - this.b) * 8000000) / this.e;
    }
}
