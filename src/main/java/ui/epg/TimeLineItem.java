/*
 * Immutable value for one timeline slot: its start instant, horizontal offset and width. Equality
 * and hashing cover all three fields, so equal items from separate builds compare and hash alike.
 */
package ui.epg;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;
import util.Helpers;

public final class TimeLineItem {
    public final Instant instant;
    public final float width;
    public final float x;

    public TimeLineItem(Instant instant, float x, float width) {
        this.instant = instant;
        this.x = x;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeLineItem)) {
            return false;
        }
        TimeLineItem timeLineItem = (TimeLineItem) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        return Intrinsics.areEqual(this.instant, timeLineItem.instant) && Float.compare(this.x, timeLineItem.x) == 0 && Float.compare(this.width, timeLineItem.width) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds x into instant's hash with multiplier 31, then adds the raw bits of width.
        return Float.floatToIntBits(this.width) + Helpers.combineHash(this.x, this.instant.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "TimeLineItem(instant=" + this.instant + ", x=" + this.x + ", width=" + this.width + ")";
    }
}
