/*
 * Keeps a uid, an AuthProvider, an email and a claims object together as one value, with equality,
 * hashing and a text form built from all four fields.
 */
package app.billing;

import app.auth.SyncClaimsFetch;
import kotlin.jvm.functions.Function1;

public final class Account {
    public final String uid;
    public final AuthProvider provider;
    public final String email;
    /**
     * Typed as the raw Function1, but the only constructor stores a SyncClaimsFetch here, so
     * equality and hashing of an Account also rest on that object's own equals and hashCode.
     */
    public final Function1 claims;

    public Account(String str, AuthProvider authProvider, String str2, SyncClaimsFetch syncClaimsFetch) {
        // Only provider is handed to g9.b_2.A; uid and email are stored as given, and hashCode
        // counts either one being null as 0.
        g9.b_2.A(authProvider, "provider");
        this.uid = str;
        this.provider = authProvider;
        this.email = str2;
        this.claims = syncClaimsFetch;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getUid() {
        return this.uid;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Account)) {
                return false;
            }
            Account account = (Account) obj;
            // provider is compared by reference with != while uid, email and claims go through
            // g9.b_2.m; the first mismatch returns false.
            if (!g9.b_2.m(this.uid, account.uid) || this.provider != account.provider || !g9.b_2.m(this.email, account.email) || !g9.b_2.m(this.claims, account.claims)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // claims is dereferenced without a null check; a null uid hashes as 0.
        int hashCode = (this.provider.hashCode() + ((this.uid == null ? 0 : this.uid.hashCode()) * 31)) * 31;
        // The full result is ((uid*31 + provider)*31 + email)*31 + claims, which mixes the fields
        // in the same order that equals checks them.
        String str = this.email;
        return this.claims.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "Account(uid=" + this.uid + ", provider=" + this.provider + ", email=" + this.email + ", claims=" + this.claims + ")";
    }
}
