/*
 * Value pairing an int count with a PeriodUnit, for instance 3 with Month; two periods are equal
 * only when both the count and the unit match.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class Period {
    public final PeriodUnit unit;
    public final int value;

    public Period(int value, PeriodUnit unit) {
        // Only unit is checked; value is stored as given, including zero or negative values.
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.value = value;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Period)) {
            return false;
        }
        Period period = (Period) obj;
        return this.value == period.value && this.unit == period.unit;
    }

    @Override
    public final int hashCode() {
        // The unit's hash plus value times 31: value 2 adds 62. Large values wrap around in int
        // arithmetic.
        return this.unit.hashCode() + (this.value * 31);
    }

    @Override
    public final String toString() {
        return "Period(value=" + this.value + ", unit=" + this.unit + ")";
    }
}
