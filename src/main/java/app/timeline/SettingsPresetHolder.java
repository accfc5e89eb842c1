/*
 * Holds one static ComposableLambdaHolder that is built once at class initialization around
 * EpgItemSlots.noEpgFound, with a fixed integer argument and the false flag.
 */
package app.timeline;

import composition.ComposableLambdaHolder;
import composition.ComposerDefaults;

public abstract class SettingsPresetHolder {

    public static final ComposableLambdaHolder PRESET_A;

    static {
        EpgItemSlots text1Width = EpgItemSlots.noEpgFound;

        Object composerDefault = ComposerDefaults.empty;
        PRESET_A = new ComposableLambdaHolder(
                -904847205,
                text1Width,
                false);
    }
}
