package app.settings;

import checks.Intrinsics;

import durations.DurationFactory;

import properties.PropertyDelegate;

import reflect.RealmPropertyRef;

import time.Duration;
import time.DurationCompanion;
import time.DurationUnit;

import timeunits.UnitConverter;

/**
 * Duration preference stored as a long count of unit. For example, with SECONDS a stored 90 reads
 * back as 90 000 ms.
 */
public final class DurationPrefDelegate implements PropertyDelegate {
    public final String key;
    public final long defaultValue;
    public final DurationUnit unit;

    public DurationPrefDelegate(String key, long defaultValue, DurationUnit unit) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.unit = unit;
    }

    @Override
    public final Object getValue(Object thisRef, RealmPropertyRef property) {
        PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
        Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The key is checked first because getLong returns 0 for a missing key, and that 0 would
        // hide defaultValue.
        boolean containsKey = preferenceOwner.getBundle().containsKey(key);
        // When the key is absent, defaultValue is wrapped as it stands and no unit conversion is
        // done.
        long j = defaultValue;
        if (containsKey) {
            long stored = preferenceOwner.getBundle().getLong(key);
            DurationCompanion durationCompanion = Duration.Companion;
            DurationUnit millis = DurationUnit.MILLISECONDS;
            Intrinsics.checkNotNullParameter(unit, "sourceUnit");
            Intrinsics.checkNotNullParameter(millis, "targetUnit");
            // The stored number is in unit; it becomes a duration in milliseconds
            j = DurationFactory.toDuration(UnitConverter.convert(stored, unit, millis), millis);
        }
        return new Duration(j);
    }

    public final void setValue(RealmPropertyRef property, Object thisRef, Object value) {
        PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
        long j = ((Duration) value).rawValue;
        Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Converts back to a count of unit, so the round trip can drop any part smaller than one
        // unit.
        long j2 = Duration.toLong(j, unit);
        // The argument order here is the value first, then the key.
        preferenceOwner.getEditor().putLong(j2, key);
    }
}
