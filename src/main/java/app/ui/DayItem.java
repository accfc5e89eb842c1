/*
 * Quotient entry holding a day label already formatted for display; equality and hash use only
 * that string, so two entries with the same text are equal.
 */
package app.ui;

import app.guide.LazyListItems;

import kotlin.jvm.internal.Intrinsics;

public final class DayItem implements Quotient {
    public final String formattedValue;

    public DayItem(String str) {
        // A null label is rejected here, so hashCode can call formattedValue.hashCode without a
        // check.
        Intrinsics.checkNotNullParameter(str, "formattedValue");
        this.formattedValue = str;
    }

    public final String getFormattedValue() {
        return this.formattedValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.formattedValue, ((DayItem) obj).formattedValue);
    }

    public int hashCode() {
        return this.formattedValue.hashCode();
    }

    public String toString() {
        return LazyListItems.build(new StringBuilder("Day(formattedValue="), this.formattedValue, ")");
    }
}
