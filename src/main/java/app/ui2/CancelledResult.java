/*
 * Singleton confirmation outcome for cancelling; equals accepts any CancelledResult, and the fixed
 * hash code stays consistent with that, so instances hash alike.
 */
package app.ui2;

public final class CancelledResult implements ConfirmResult {
    
    public static final CancelledResult INSTANCE = new CancelledResult();
    
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof CancelledResult;
    }
    
    @Override
    public final int hashCode() {
        return 900340446;
    }
    
    @Override
    public final String toString() {
        return "Cancelled";
    }
}
