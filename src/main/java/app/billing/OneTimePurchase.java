/*
 * Immutable product value made of three strings: SKU, name and price. Equality, hashing and the
 * text form are all built from those three fields, in that order.
 */
package app.billing;

public final class OneTimePurchase implements Product {
    public final String sku;
    public final String name;
    public final String price;

    public OneTimePurchase(String sku, String name, String price) {
        // Each argument goes through g9.b_2.A with its parameter name before any field is
        // assigned.
        g9.b_2.A(sku, "sku");
        g9.b_2.A(name, "name");
        g9.b_2.A(price, "price");
        this.sku = sku;
        this.name = name;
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
        // The fields are compared with g9.b_2.m in the order sku, name, price, and the first
        // mismatch returns false.
        boolean equal = true;
        if (this == other) return true;
        if (!(other instanceof OneTimePurchase)) {
            return false;
        } else {
            OneTimePurchase that = (OneTimePurchase)other;
            if (!g9.b_2.m(this.sku, that.sku)) {
                return false;
            } else if (!g9.b_2.m(this.name, that.name)) {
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
        // Combines the string hashes as (sku*31 + name)*31 + price in int arithmetic, so overflow
        // wraps. For example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return ((this.sku.hashCode() * 31 + this.name.hashCode()) * 31) + this.price.hashCode();
    }

    @Override
    public String toString() {
        // For sku "a", name "b" and price "c", this prints OneTimePurchase(sku=a, name=b,
        // price=c).
        return "OneTimePurchase(sku=" + this.sku + ", name=" + this.name + ", price=" + this.price + ')';
    }
}
