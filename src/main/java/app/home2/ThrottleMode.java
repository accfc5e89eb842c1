package app.home2;

import kotlin.jvm.functions.Function2;

/** The equivalence HomeRowsUtils' details flow drops repeated values by: two values are the same when equal. */
final class ThrottleMode implements Function2<Object, Object, Boolean> {
    public static final ThrottleMode instance = new ThrottleMode();

    @Override
    public Boolean invoke(Object old, Object value) {
        return kotlin.jvm.internal.Intrinsics.areEqual(old, value);
    }
}
