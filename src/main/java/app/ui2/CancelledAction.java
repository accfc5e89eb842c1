/*
 * Singleton action meaning cancellation; equals accepts any CancelledAction, so a copy recreated
 * by deserialization still matches, and the constant hash stays consistent with that.
 */
package app.ui2;

import app.home3.PlaybackProgress;

public final class CancelledAction implements Action {

    public static final CancelledAction INSTANCE = new CancelledAction();

    public String toString() {
        return "Cancelled";
    }

    @Override
    public String describe() {
        // The text comes from a shared helper that is given the action itself.
        return PlaybackProgress.describeAction(this);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CancelledAction);
    }

    @Override
    public int hashCode() {
        return -299049052;
    }

}
