/*
 * Wraps one Ktor Url as a SourceAction variant; equality runs g9.b_2.m on the two Urls and the
 * hash is the Url's own hashCode.
 */
package app.billing;

public final class EditUrl implements SourceAction {
    public final io.ktor.http.Url value;

    public EditUrl(io.ktor.http.Url httpUrl) {
        g9.b_2.A(httpUrl, "value");
        this.value = httpUrl;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EditUrl) && g9.b_2.m(this.value, ((EditUrl) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EditUrl(value=");
        // Appends the Url through its own toString between EditUrl( and the closing parenthesis.
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
