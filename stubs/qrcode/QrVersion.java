// Stand-in for ZXing's qrcode.decoder.Version under the name app/qrcode's copies use; ZXing's is
// final, so this holds one.
package qrcode;

import com.google.zxing.qrcode.decoder.Version;

public final class QrVersion {
    public final Version version;

    public QrVersion(Version version) {
        this.version = version;
    }
}
