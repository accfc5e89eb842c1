/*
 * Case tables for two enums indexed by ordinal. QrMode gives KANJI 1, ALPHANUMERIC 2, NUMERIC 3,
 * BYTE 4 and ECI 5; SymbolSize gives SMALL 1, MEDIUM 2 and LARGE 3. SegmentCost reads the QrMode
 * table, so its branches follow this numbering.
 */
package app.qrcode;

import qrcode.QrMode;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$qrcode$QrMode = new int[QrMode.values().length];
    public static final int[] $SwitchMap$app$qrcode$SymbolSize;

    static {
        // A constant absent at run time raises NoSuchFieldError, which is ignored; that slot stays
        // 0 and matches no case.
        try {
            $SwitchMap$qrcode$QrMode[QrMode.KANJI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$QrMode[QrMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$QrMode[QrMode.NUMERIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$QrMode[QrMode.BYTE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$QrMode[QrMode.ECI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$qrcode$SymbolSize = new int[SymbolSize.values().length];
        try {
            $SwitchMap$app$qrcode$SymbolSize[SymbolSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$qrcode$SymbolSize[SymbolSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$qrcode$SymbolSize[SymbolSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
