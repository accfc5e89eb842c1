// Stand-in for ZXing's qrcode.decoder.Mode under the name app/qrcode's copies of ZXing's
// MinimalEncoder use (ZXing's is an enum, which Java can't rename): its modes in ZXing's order, the
// bit count of a character count field handed on to ZXing's.
package qrcode;

import com.google.zxing.qrcode.decoder.Mode;

public enum QrMode {
    TERMINATOR,
    NUMERIC,
    ALPHANUMERIC,
    STRUCTURED_APPEND,
    BYTE,
    ECI,
    KANJI,
    FNC1_FIRST_POSITION,
    FNC1_SECOND_POSITION,
    HANZI;

    public final int getCharacterCountBits(QrVersion version) {
        return Mode.valueOf(name()).getCharacterCountBits(version.version);
    }
}
