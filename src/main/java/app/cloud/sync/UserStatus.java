/*
 * Holds a user's authorization state and purchase list, built from a field mask, with value
 * equality, hashing and a string form over both.
 */
package app.cloud.sync;

import java.util.List;

@Oa.i_2
public final class UserStatus {
    public static final UserStatusCompanion Companion = new UserStatusCompanion();
    /**
     * Index 0 serves authorization and index 1 the purchases list, wrapping
     * PurchaseSerializer.INSTANCE in Ra.d_2; UserStatusSerializer relies on these positions.
     */
    public static final Oa.b_2[] serializers = {AuthorizationStatus.Companion.serializer(), new Ra.d_2(PurchaseSerializer.INSTANCE, 0)};
    public final AuthorizationStatus authorization;
    public final List purchases;

    public UserStatus(int seen, AuthorizationStatus authorization, List purchases) {
        // both fields are required
        if (3 != (seen & 3)) {
            // seen 1 or 2 (one field missing) lands here; if d1 returns, throw null raises
            // NullPointerException.
            g9.b_2.d1(seen, 3, UserStatusSerializer.descriptor);
            throw null;
        }
        this.authorization = authorization;
        this.purchases = purchases;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserStatus)) {
            return false;
        }
        UserStatus status = (UserStatus) o;
        AuthorizationStatus otherAuthorization = status.authorization;
        // Enum constants are single instances, so != is enough for authorization.
        if (this.authorization != otherAuthorization) {
            return false;
        }
        if (!g9.b_2.m(purchases, status.purchases)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = authorization.hashCode() * 31;
        return purchases.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "UserStatus(authorization=" + authorization + ", purchases=" + purchases + ")";
    }
}
