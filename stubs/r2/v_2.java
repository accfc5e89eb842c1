// Media3's SeekMap.Unseekable (androidx.media3.extractor) under its minified name, which app/seek's
// UnseekableSeekMap extends: a subclass adding nothing to Media3's.
package r2;

import androidx.media3.extractor.SeekMap;

public class v_2 extends SeekMap.Unseekable {
    public v_2(long durationUs) {
        super(durationUs);
    }
}
