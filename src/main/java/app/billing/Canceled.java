/*
 * Singleton PurchaseResult value. Any two Canceled instances are equal, hash to the same fixed
 * constant and print as "Canceled".
 */
package app.billing;

public final class Canceled implements PurchaseResult {
    public static final Canceled INSTANCE = new Canceled();

    @Override
    public boolean equals(Object other) {
        return this == other?true:(other instanceof Canceled?true:false);
    }

    @Override
    public int hashCode() {
        return 12729003;
    }

    @Override
    public String toString() {
        return "Canceled";
    }
}
