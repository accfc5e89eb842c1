// kotlin.ranges.ClosedRange of Instants under the name the decompiled guide types a time window by (app.ranges.TimeRange).
package app.ranges;

import kotlin.ranges.ClosedRange;
import kotlinx.datetime.Instant;

public interface TimeRange extends ClosedRange<Instant> {
}
