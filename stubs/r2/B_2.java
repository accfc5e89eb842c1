// Media3's SeekMap.SeekPoints (androidx.media3.extractor) under its minified name, as app/seek's seekers make it: the
// two seek points around a time (the same one twice when it is exact). SeekPoints is final, which Java can't alias, so
// this holds the two and hands them on (toSeekPoints).
package r2;

import androidx.media3.extractor.SeekMap;

public final class B_2 {
    public final D_2 first;
    public final D_2 second;

    public B_2(D_2 first, D_2 second) {
        this.first = first;
        this.second = second;
    }

    public B_2(SeekMap.SeekPoints points) {
        this(new D_2(points.first.timeUs, points.first.position), new D_2(points.second.timeUs, points.second.position));
    }

    public SeekMap.SeekPoints toSeekPoints() {
        return new SeekMap.SeekPoints(first.toSeekPoint(), second.toSeekPoint());
    }
}
