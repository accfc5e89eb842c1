/*
 * Shared constants: the extras key ViewModelFactory uses to fetch the media item, and one
 * fixed-inset responder.
 */
package app.detail;

import app.dispatch.ExtrasKey;

public abstract class ModifierConstants {
    public static final ExtrasKey defaultOffset = new ExtrasKey();
    public static final FixedBottomInsetModifier fixedBottomInset = new FixedBottomInsetModifier();
}
