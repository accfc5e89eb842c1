// Stand-in for ZXing's MinimalEncoder (package-private there) as app/qrcode's segments read it: the
// text to encode and its charset encoders.
package encoding;

public final class EncodeInput {
    public final Object text;
    public final Object encoders;

    public EncodeInput(String text, textencoding.EncodingTable encoders) {
        this.text = text;
        this.encoders = encoders;
    }
}
