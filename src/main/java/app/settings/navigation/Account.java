/*
 * Account is a Route with no fields: any two Account objects are equal, all hash to one fixed
 * constant and print as "Account". serializer() returns the value held by serializerLazy, cast to
 * Oa.b_2.
 */
package app.settings.navigation;

import app.groups.ui.DurationConverter;

@Oa.i_2
public final class Account implements Route {
    public static final Account INSTANCE = new Account();

    public static final Y8.i_2 serializerLazy = DurationConverter.createLazyValue(Y8.k_2.PUBLICATION, AccountDescriptorProvider.instance);

    public final Oa.b_2 serializer() {
        return (Oa.b_2) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Account";
    }

    @Override
    public final int hashCode() {
        return -203464865;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Account)) {
            return false;
        }
        Account subscription = (Account) o;
        // There is no field to compare, so any Account matches.
        return true;
    }
}
