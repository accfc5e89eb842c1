// Media3's SeekMap (androidx.media3.extractor) under its minified name, which app/seek's TimedSeekMap extends. Java
// can't alias a class, so this is an interface adding nothing to Media3's.
package r2;

import androidx.media3.extractor.SeekMap;

public interface C_2 extends SeekMap {
}
