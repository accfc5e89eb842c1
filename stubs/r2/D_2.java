// Media3's SeekPoint (androidx.media3.extractor) under its minified name, as app/seek's seekers make it. SeekPoint is
// final, which Java can't alias, so this holds its time and position and hands them on (toSeekPoint).
package r2;

import androidx.media3.extractor.SeekPoint;

public final class D_2 {
    public final long timeUs;
    public final long position;

    public D_2(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    public SeekPoint toSeekPoint() {
        return new SeekPoint(timeUs, position);
    }
}
