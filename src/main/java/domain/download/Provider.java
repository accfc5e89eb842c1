/*
 * Sign-in method wrapping one Credential. Equality, hashing and text form all defer to it, so two
 * Providers match exactly when their credentials do.
 */
package domain.download;

public final class Provider implements SignInMethod {

    public final Credential credential;

    public Provider(Credential credential) {
        g9.b_2.A(credential, "credential");
        this.credential = credential;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Provider)) {
            return false;
        }
        return g9.b_2.m(this.credential, ((Provider) obj).credential);
    }

    @Override
    public int hashCode() {
        // A Provider hashes the same as its bare credential, though the two are never equal.
        return this.credential.hashCode();
    }

    @Override
    public String toString() {
        return "Provider(credential=" + this.credential + ")";
    }
}
