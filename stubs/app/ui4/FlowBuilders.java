// Stand-in for an R8-merged helper bucket (app.ui4.FlowBuilders): the members the code calls.
package app.ui4;

public final class FlowBuilders {
    private FlowBuilders() {
    }

    /** Long.hashCode(value). */
    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
