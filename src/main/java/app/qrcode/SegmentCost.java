/*
 * One node in a backward-linked chain of QR segments; bitCost is the running total for the chain
 * up to and including this node. The ECI is inherited from the previous node unless this node is
 * BYTE or first. Header bits are added when a new segment starts, then the bits for this node's
 * characters.
 */
package app.qrcode;

import encoding.EncodeInput;
import qrcode.QrMode;
import qrcode.QrVersion;
import textencoding.EncodingTable;

public final class SegmentCost {
    public final int bitCost;
    public final int eci;
    public final int length;
    public final QrMode mode;
    public final SegmentCost previous;
    public final int start;

    public SegmentCost(EncodeInput input, QrMode mode, int start, int eci, int length, SegmentCost previous, QrVersion version) {
        QrMode qrMode2 = QrMode.BYTE;
        boolean eciChanged = false;
        this.mode = mode;
        this.start = start;
        this.eci = (mode == qrMode2 || previous == null) ? eci : previous.eci;
        this.length = length;
        this.previous = previous;
        int bitCost = previous != null ? previous.bitCost : 0;
        if ((mode == qrMode2 && previous == null && this.eci != 0) || (previous != null && this.eci != previous.eci)) {
            eciChanged = true;
        }
        // A new segment needs a mode indicator and a character count field
        if (previous == null || this.mode != previous.mode || eciChanged) {
            bitCost += this.mode.getCharacterCountBits(version) + 4;
        }
        int modeCase = ModeSwitchMap.$SwitchMap$qrcode$QrMode[this.mode.ordinal()];
        if (modeCase == 1) {
            bitCost += 13;
        } else if (modeCase == 2) {
            bitCost += length == 1 ? 6 : 11;
        } else if (modeCase == 3) {
            // Numeric costs 4 bits for length 1, 7 for length 2 and 10 for any other length; a
            // first node of 3 digits totals the count bits + 4 + 10.
            bitCost += length != 1 ? length != 2 ? 10 : 7 : 4;
        } else if (modeCase == 4) {
            EncodingTable encodingTable = (EncodingTable) input.encoders;
            String str = (String) input.text;
            // For BYTE, this.eci equals eci, so the charset matches the stored ECI. A substring
            // that encodes to 3 bytes adds 24 bits, or 36 if the ECI changed.
            byte[] bytes = str.substring(start, length + start).getBytes(encodingTable.charsetEncoders[eci].charset());
            bitCost += bytes.length * 8;
            if (eciChanged) {
                bitCost += 12;
            }
        }
        this.bitCost = bitCost;
    }
}
