/*
 * Singleton confirmation outcome for "No"; equals accepts any NoResult, and the fixed hash code
 * keeps hashing consistent with it.
 */
package app.ui2;

public final class NoResult implements ConfirmResult {
    
    public static final NoResult INSTANCE = new NoResult();
    
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NoResult;
    }
    
    @Override
    public final int hashCode() {
        return 194711764;
    }
    
    @Override
    public final String toString() {
        return "No";
    }
}
