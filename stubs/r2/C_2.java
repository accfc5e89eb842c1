// Media3's SeekMap (androidx.media3.extractor) under its minified name, which app/seek's TimedSeekMap extends. Java
// can't alias a class, so this is an interface over Media3's that also takes its members under the minified names
// app/seek's seekers implement (k its duration, e whether it seeks, i the seek points, as r2.B_2): a seeker implements
// one of the two sets and the other hands on to it.
package r2;

import androidx.media3.extractor.SeekMap;

public interface C_2 extends SeekMap {
    default long k() {
        return getDurationUs();
    }

    default boolean e() {
        return isSeekable();
    }

    default B_2 i(long timeUs) {
        return new B_2(getSeekPoints(timeUs));
    }

    @Override
    default long getDurationUs() {
        return k();
    }

    @Override
    default boolean isSeekable() {
        return e();
    }

    @Override
    default SeekMap.SeekPoints getSeekPoints(long timeUs) {
        return i(timeUs).toSeekPoints();
    }
}
