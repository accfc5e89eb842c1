/*
 * Navigation target for the settings screen that says which settings Route to open first. That
 * Route alone decides equality, the hash and the printed form.
 */
package app.navigation;

import app.settings.navigation.Route;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDestination implements Destination {

    public final Route start;

    public SettingsDestination(Route settingsStart) {
        // The Route is required, since hashCode calls start.hashCode() directly.
        Intrinsics.checkNotNullParameter(settingsStart, "start");
        this.start = settingsStart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsDestination)) {
            return false;
        }
        SettingsDestination settingsDestination = (SettingsDestination) obj;
        // Two settings targets opening equal routes count as one destination.
        if (!Intrinsics.areEqual(this.start, settingsDestination.start)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.start.hashCode();
    }

    public final String toString() {
        return "Settings(start=" + this.start + ")";
    }
}
