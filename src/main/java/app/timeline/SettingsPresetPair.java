/*
 * Builds two static ComposableLambdaHolder instances at class initialization: PRESET_A around
 * EpgItemSlots.loading and PRESET_B around EpgItemSlots.otherSources. Each takes its own fixed
 * integer argument and the false flag.
 */
package app.timeline;

import composition.ComposableLambdaHolder;
import composition.ComposerDefaults;

public abstract class SettingsPresetPair {

    public static final ComposableLambdaHolder PRESET_A;
    public static final ComposableLambdaHolder PRESET_B;

    static {
        EpgItemSlots text1Width = EpgItemSlots.loading;

        Object composerDefault = ComposerDefaults.empty;
        PRESET_A = new ComposableLambdaHolder(
                -683844461,
                text1Width,
                false);

        // The local is reused, and PRESET_A has already taken the loading value.
        text1Width = EpgItemSlots.otherSources;
        PRESET_B = new ComposableLambdaHolder(
                1383095818,
                text1Width,
                false);
    }
}
