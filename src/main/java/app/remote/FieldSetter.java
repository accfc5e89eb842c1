/*
 * Listener event that passes a captured player error to a PlaybackMetricsListener: for any class
 * id except 0 it stores the error in the listener's pendingError field, and id 0 does nothing.
 */
package app.remote;

import common.ListenerEvent;

import media.PlaybackError;

import playback.PlayerError;

public final class FieldSetter implements ListenerEvent {

    public final PlaybackError owner;
    public final int $classId;

    public FieldSetter(EventCollector collector, PlayerError error, int classId) {
        this.$classId = classId;
        this.owner = error;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.$classId) {
            case 0:
                return;
            default:
                ((PlaybackMetricsListener) obj).pendingError = owner;
                return;
        }
    }
}
