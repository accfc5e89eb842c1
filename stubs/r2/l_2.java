// Media3's ConstantBitrateSeekMap (androidx.media3.extractor) under its minified name, which app/seek's
// ConstantBitrateSeekMap extends, with its arguments in the minified constructor's order (bitrate, frame size, input
// length, first frame's position, seeks allowed without a length). Media3 keeps its first frame's position and
// bitrate private; the subclass reads them as b and e, which this keeps as it hands them on.
package r2;

import androidx.media3.extractor.ConstantBitrateSeekMap;

public class l_2 extends ConstantBitrateSeekMap {
    protected final long b;
    protected final int e;

    public l_2(int bitrate, int frameSize, long inputLength, long firstFrameBytePosition, boolean allowSeeksIfLengthUnknown) {
        super(inputLength, firstFrameBytePosition, bitrate, frameSize, allowSeeksIfLengthUnknown);
        this.b = firstFrameBytePosition;
        this.e = bitrate;
    }
}
