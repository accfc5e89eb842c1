/*
 * Singleton confirmation outcome for "Yes"; equals accepts any YesResult, and the fixed hash code
 * keeps hashing consistent with it.
 */
package app.ui2;

public final class YesResult implements ConfirmResult {
    
    public static final YesResult INSTANCE = new YesResult();
    
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof YesResult;
    }
    
    @Override
    public final int hashCode() {
        return 1741107764;
    }
    
    @Override
    public final String toString() {
        return "Yes";
    }
}
