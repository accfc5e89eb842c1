/*
 * Credential holding an idToken that is passed to g9.b_2.A during construction, and an accessToken
 * that is not. The code treats the access token as possibly null.
 */
package domain.download;

public final class GoogleIdToken implements Credential {
    public final String idToken;
    public final String accessToken;

    public GoogleIdToken(String idToken, String accessToken) {
        g9.b_2.A(idToken, "idToken");
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleIdToken)) {
            return false;
        }
        return g9.b_2.m(this.idToken, ((GoogleIdToken) obj).idToken) && g9.b_2.m(this.accessToken, ((GoogleIdToken) obj).accessToken);
    }

    @Override
    public int hashCode() {
        // A null accessToken adds 0, so such a token hashes as idToken's hash times 31.
        return (this.idToken.hashCode() * 31) + (this.accessToken == null ? 0 : this.accessToken.hashCode());
    }

    @Override
    public String toString() {
        return "GoogleIdToken(idToken=" + this.idToken + ", accessToken=" + this.accessToken + ")";
    }
}
