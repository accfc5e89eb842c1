/*
 * Backs a duration property of a PreferenceOwner by storing it as a long count of unit. A read
 * checks the owner's Bundle and boxes the stored count back into a duration. A write converts the
 * duration into a count of the same unit and hands it to the owner's PrefsEditor, so both
 * directions depend on unit staying the same.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;


import properties.PropertyDelegate;

import kotlin.reflect.KProperty;

import kotlin.time.DurationUnit;
import time.DurationBoxes;


public final class DurationPrefDelegate implements PropertyDelegate {
    public final String key;
    public final Object defaultValue;
    public final DurationUnit unit;

    public DurationPrefDelegate(String key, Object defaultValue, DurationUnit unit) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.unit = unit;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
        Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        boolean containsKey = preferenceOwner.getBundle().containsKey(key);
        Object j = defaultValue;
        // A missing key returns the default as given, without any conversion. A stored 0 still
        // counts as present and becomes a zero duration.
        if (containsKey) {
            long stored = preferenceOwner.getBundle().getLong(key);
            // The stored number is in unit
            j = DurationBoxes.of(stored, unit);
        }
        return j;
    }

    public final void setValue(Object thisRef, KProperty property, Object value) {
        PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
        Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        long j2 = DurationBoxes.toLong(value, unit);
        preferenceOwner.getEditor().putLong(j2, key);
    }
}
