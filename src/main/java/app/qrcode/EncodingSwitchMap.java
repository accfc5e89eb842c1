/*
 * Case numbers for QrMode ordinals: NUMERIC 1, ALPHANUMERIC 2, BYTE 3, KANJI 4, every other mode
 * 0. ModeSwitchMap numbers these modes differently, so each table fits only its own switch.
 */
package app.qrcode;

import qrcode.QrMode;

public abstract class EncodingSwitchMap {
    public static final int[] $SwitchMap$qrcode$QrMode = new int[QrMode.values().length];

    static {
        try {
            $SwitchMap$qrcode$QrMode[QrMode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$QrMode[QrMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$QrMode[QrMode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrcode$QrMode[QrMode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
