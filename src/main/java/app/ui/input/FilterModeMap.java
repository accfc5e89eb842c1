/*
 * Table mapping each KeyPropagationMode ordinal to a case number (BlockAll 1, BlockFiltered 2,
 * Propagate 3), filled once when the class loads.
 */
package app.ui.input;

public abstract class FilterModeMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[KeyPropagationMode.values().length];
        // Each store sits in its own NoSuchFieldError guard, so a constant missing at run time
        // leaves its slot at 0 without stopping the other stores.
        try {
            iArr[KeyPropagationMode.BlockAll.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[KeyPropagationMode.BlockFiltered.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[KeyPropagationMode.Propagate.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
