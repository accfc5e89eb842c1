// Stand-in for ZXing's ECIEncoderSet (package-private there) as app/qrcode's segments read it: the
// charset encoders a text may be encoded with, by ECI index.
package textencoding;

import java.nio.charset.CharsetEncoder;

public final class EncodingTable {
    public final CharsetEncoder[] charsetEncoders;

    public EncodingTable(CharsetEncoder[] charsetEncoders) {
        this.charsetEncoders = charsetEncoders;
    }
}
