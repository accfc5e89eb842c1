/*
 * Credential carrying an idToken that may be null. Equality, hashing and text form all combine it
 * with a constant string, so two instances differ only by idToken.
 */
package domain.download;

// The access token is always the fixed value "1234".
public final class AppleToken implements Credential {

    public final String idToken;

    public AppleToken(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppleToken)) {
            return false;
        }
        AppleToken appleToken = (AppleToken) obj;
        return g9.b_2.m("1234", "1234") && g9.b_2.m(this.idToken, appleToken.idToken);
    }

    @Override
    public int hashCode() {
        String str = this.idToken;
        // A null idToken adds 0, so the hash is then just the constant string's hash times 31.
        return (("1234".hashCode() * 31) + (str == null ? 0 : str.hashCode()));
    }

    @Override
    public String toString() {
        return "AppleToken(accessToken=1234, idToken=" + this.idToken + ")";
    }
}
