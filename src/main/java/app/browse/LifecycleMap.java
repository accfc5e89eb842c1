/*
 * Table from a lifecycle event's ordinal to a small case number: ON_RESUME maps to 1, ON_STOP to
 * 2, and every other event stays 0, as does any constant absent at run time.
 */
package app.browse;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleMap {
    // Lookup table from lifecycle events to switch case indices
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
