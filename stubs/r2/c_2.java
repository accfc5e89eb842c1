// Media3's MpegAudioUtil.Header (androidx.media3.extractor) under its minified name, as app/seek's
// ConstantBitrateSeekMap reads it: the frame's bitrate (f) and size in bytes (c). Header is final, which Java can't
// alias, so this holds the two fields of one.
package r2;

import androidx.media3.extractor.MpegAudioUtil;

public final class c_2 {
    public final int f;
    public final int c;

    public c_2(MpegAudioUtil.Header header) {
        this.f = header.bitrate;
        this.c = header.frameSize;
    }
}
