/*
 * Immutable product value with SKU, name, period and price. Equality, hashing and the text form
 * all use the four fields in that order.
 */
package app.billing;

public final class Subscription implements Product {
    public final String sku;
    public final String name;
    public final Period period;
    public final String price;

    public Subscription(String sku, String name, Period period, String price) {
        // Only the three strings go through g9.b_2.A, and period is stored as given.
        g9.b_2.A(sku, "sku");
        g9.b_2.A(name, "name");
        g9.b_2.A(price, "price");
        this.sku = sku;
        this.name = name;
        this.period = period;
        this.price = price;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getPrice() {
        return this.price;
    }

    @Override
    public String getSku() {
        return this.sku;
    }

    @Override
    public boolean equals(Object other) {
        // The fields are compared with g9.b_2.m in the order sku, name, period, price, and the
        // first mismatch returns false.
        boolean equal = true;
        if (this == other) return true;
        if (!(other instanceof Subscription)) {
            return false;
        } else {
            Subscription that = (Subscription)other;
            if (!g9.b_2.m(this.sku, that.sku)) {
                return false;
            } else if (!g9.b_2.m(this.name, that.name)) {
                return false;
            } else if (!g9.b_2.m(this.period, that.period)) {
                return false;
            } else {
                if (!g9.b_2.m(this.price, that.price)) {
                    equal = false;
                }

                return equal;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes as ((sku*31 + name)*31 + period)*31 + price in int
        // arithmetic, so overflow wraps. For example, hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4
        // = 1026*31+4 = 31810.
        return (((this.sku.hashCode() * 31 + this.name.hashCode()) * 31 + this.period.hashCode()) * 31) + this.price.hashCode();
    }

    @Override
    public String toString() {
        // The period appears through its own toString, between name and price.
        return "Subscription(sku=" + this.sku + ", name=" + this.name + ", period=" + this.period + ", price=" + this.price + ')';
    }
}
