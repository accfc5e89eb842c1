/*
 * An error value with no data of its own: all AlreadyPremium instances are equal and share one
 * fixed hash, and INSTANCE is a shared one built with a null nested error.
 */
package app.domain.entities;

public final class AlreadyPremium extends AppError
{
    public static final AlreadyPremium INSTANCE;

    public AlreadyPremium(String nestedError) {
        super(nestedError);
    }

    @Override
    public boolean equals(final Object other) {
        return this == other || other instanceof AlreadyPremium;
    }

    @Override
    public int hashCode() {
        return 1736848448;
    }

    @Override
    public String toString() {
        return "AlreadyPremium";
    }

    static {
        INSTANCE = new AlreadyPremium(null);
    }
}
