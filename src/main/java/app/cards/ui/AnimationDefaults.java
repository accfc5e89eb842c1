/*
 * Holds two shared constants: an ErrorMarker spec built from Easings.EASING, and a spacing value
 * of 20.
 */
package app.cards.ui;

import app.ui5.Easings;
import app.ui5.ErrorMarker;
import app.ui5.UIExceptionCode;

public abstract class AnimationDefaults {
    public static final ErrorMarker defaultSpec = UIExceptionCode.create(0, 0, Easings.EASING, 3);
    public static final float defaultSpacing;

    static {
        defaultSpacing = (float) 20;
    }
}
