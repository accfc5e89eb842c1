/*
 * Extends C_2 with bitrate, data end position and position-to-time lookups.
 */
package app.seek;

import r2.C_2;

public interface TimedSeekMap extends C_2 {
    int getBitrate();

    long getDataEndPosition();

    long getTimeUs(long position);
}
