/*
 * Read-only view of one segment of the input text: a mode, a start offset, a character length and
 * an index into the input's charset encoders. getByteLength measures the segment in bytes for BYTE
 * mode, and toString renders it for display.
 */
package app.qrcode;

import encoding.EncodeInput;
import qrcode.QrMode;
import segments.SegmentData;
import textencoding.EncodingTable;

public final class SegmentView {
    public final SegmentData input;
    public final int index;
    public final int length;
    public final QrMode mode;
    public final int start;

    public SegmentView(SegmentData input, QrMode mode, int start, int index, int length) {
        this.input = input;
        this.mode = mode;
        this.start = start;
        this.index = index;
        this.length = length;
    }

    public final int getByteLength() {
        QrMode qrMode = QrMode.BYTE;
        QrMode qrMode2 = this.mode;
        int i = this.length;
        // Other modes return the character count unchanged; only BYTE encodes the substring with
        // charsetEncoders[index] and counts the bytes.
        if (qrMode2 == qrMode) {
            EncodeInput encodeInput = (EncodeInput) this.input.encodeInput;
            EncodingTable encodingTable = (EncodingTable) encodeInput.encoders;
            String str = (String) encodeInput.text;
            int start = this.start;
            // start + length must not exceed the text length, or substring throws.
            i = str.substring(start, i + start).getBytes(encodingTable.charsetEncoders[this.index].charset()).length;
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        QrMode qrMode = this.mode;
        sb.append(qrMode);
        sb.append('(');
        QrMode qrMode2 = QrMode.ECI;
        if (qrMode == qrMode2) {
            // An ECI segment shows its charset's display name instead of any text.
            sb.append(((EncodingTable) ((EncodeInput) this.input.encodeInput).encoders).charsetEncoders[this.index].charset().displayName());
        } else {
            String text = (String) ((EncodeInput) this.input.encodeInput).text;
            String substring = text.substring(this.start, this.length + this.start);
            // Printable ASCII is shown as is, everything else as a dot
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < substring.length(); i++) {
                // For the substring "A1" followed by a newline, the part in brackets reads "A1.".
                if (substring.charAt(i) >= ' ' && substring.charAt(i) <= '~') {
                    sb2.append(substring.charAt(i));
                } else {
                    sb2.append('.');
                }
            }
            sb.append(sb2.toString());
        }
        sb.append(')');
        return sb.toString();
    }
}
