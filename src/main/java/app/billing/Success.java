/*
 * Singleton PurchaseResult value. Any two Success instances are equal, hash to the same fixed
 * constant and print as "Success".
 */
package app.billing;

public final class Success implements PurchaseResult {
    public static final Success INSTANCE = new Success();

    @Override
    public boolean equals(Object other) {
        return this == other?true:(other instanceof Success?true:false);
    }

    @Override
    public int hashCode() {
        return 1046708145;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
