// Stand-in for ZXing's MinimalEncoder.ResultList (package-private there) as app/qrcode's segments
// read it: the encoder whose input the segments slice.
package segments;

public final class SegmentData {
    public final Object encodeInput;

    public SegmentData(encoding.EncodeInput encodeInput) {
        this.encodeInput = encodeInput;
    }
}
