/*
 * Holds seek-bar state for a playback screen on top of SeekBarState: observable flags for control
 * visibility and seeking, a settable playback position, duration and buffered position derived
 * from the player state holder, and two float animations. Positions are stored as Duration objects
 * and given to callers as raw long values.
 */
package app.display;

import app.content.EqualityPolicy;
import app.content.MutableValueState;
import app.content.ValueState;
import app.di.modules2.StateFactory;
import app.ui5.AnimatedValue;
import app.ui5.Converters;
import app.ui5.ValueConverter;
import channels.BufferOverflow;
import flows.Flows;
import playback.PlaybackStateHolder;
import kotlin.jvm.internal.Intrinsics;
import time.Duration;

public final class ToggleState extends SeekBarState {
    public final AnimatedValue fadeInAnim;
    public final AnimatedValue fadeOutAnim;
    public final PlaybackStateHolder playerState;

    public ToggleState(PlaybackStateHolder playbackStateHolder) {
        super(playbackStateHolder);
        Intrinsics.checkNotNullParameter(playbackStateHolder, "playerState");
        this.playerState = playbackStateHolder;
        Boolean boolValueOf = Boolean.FALSE;
        EqualityPolicy policy = EqualityPolicy.INSTANCE;
        // Controls start hidden and seeking starts off, both under the same equality policy
        // instance.
        this.controlsVisible = StateFactory.mutableStateOf(boolValueOf, policy);
        Flows.createSharedFlow(0, 16, BufferOverflow.DROP_OLDEST, 1);
        // Duration and buffered position are derived states, built from ValueSupplier over this
        // object with the codes 6 and 5.
        this.duration = StateFactory.derivedStateOf(new ValueSupplier(this, 6));
        this.bufferedPosition = StateFactory.derivedStateOf(new ValueSupplier(this, 5));
        this.seeking = StateFactory.mutableStateOf(boolValueOf, policy);
        // Playback position starts at a zero Duration.
        this.position = StateFactory.mutableStateOf(new Duration(0L), policy);
        StateFactory.derivedStateOf(new ValueSupplier(this, 7));
        ValueConverter converter = Converters.FLOAT;
        // fadeOutAnim starts at 0 and fadeInAnim at 1; both take the float converter and pass
        // 0.001 and 8 as their last arguments.
        this.fadeOutAnim = new AnimatedValue(Float.valueOf(0.0f), converter, Float.valueOf(0.001f), 8);
        this.fadeInAnim = new AnimatedValue(Float.valueOf(1.0f), converter, Float.valueOf(0.001f), 8);
    }

    public final ValueState duration;

    public final ValueState bufferedPosition;

    public final MutableValueState seeking;

    public final MutableValueState position;

    public final MutableValueState controlsVisible;

    public final long getDuration() {
        // Unwraps the derived Duration to its raw long.
        return ((Duration) this.duration.getValue()).getRawValue();
    }

    public final long getPosition() {
        return ((Duration) this.position.getValue()).getRawValue();
    }

    public final void setPosition(long j) {
        // Wraps the raw value with Duration.fromRawValue, the reverse of the getRawValue used by
        // both getters.
        this.position.setValue(Duration.fromRawValue(j));
    }
}
