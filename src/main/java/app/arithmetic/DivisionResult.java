package app.arithmetic;

import util.Equality;

/**
 * Holds a quotient and an int remainder as final fields, and compares by value on both.
 */
public final class DivisionResult {
    public final Quotient quotient;
    public final int remainder;

    public DivisionResult(Quotient quotient, int remainder) {
        this.quotient = quotient;
        this.remainder = remainder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DivisionResult)) return false;
        DivisionResult other = (DivisionResult) o;
        if (!Equality.areEqual(this.quotient, other.quotient)) return false;
        return remainder == other.remainder;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as the quotient hash times 31 plus the remainder; for example, a
        // quotient hash of 5 and a remainder of 2 give 157.
        return quotient.hashCode() * 31 + remainder;
    }

    /**
     * For example, a remainder of -1 prints as 4294967295.
     */
    @Override
    public final String toString() {
        // The remainder is printed as an unsigned 32-bit value.
        return "DivisionResult(quotient=" + quotient + ", remainder=" + String.valueOf(remainder & 0xFFFFFFFFL) + ")";
    }
}
