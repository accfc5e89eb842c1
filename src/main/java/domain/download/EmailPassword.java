/*
 * Sign-in method carrying an email and a password, both passed to g9.b_2.A with their names during
 * construction. Equality and hashing use both fields, so two instances match only when email and
 * password both match.
 */
package domain.download;

public final class EmailPassword implements SignInMethod {

    public final String email;
    public final String password;

    public EmailPassword(String email, String password) {
        g9.b_2.A(email, "email");
        g9.b_2.A(password, "password");
        this.email = email;
        this.password = password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailPassword)) {
            return false;
        }
        return g9.b_2.m(this.email, ((EmailPassword) obj).email) && g9.b_2.m(this.password, ((EmailPassword) obj).password);
    }

    @Override
    public int hashCode() {
        // The hash is the email hash times 31 plus the password hash, combining the fields in
        // declaration order.
        return (this.email.hashCode() * 31) + this.password.hashCode();
    }

    @Override
    public String toString() {
        return "EmailPassword(email=" + this.email + ", password=" + this.password + ")";
    }
}
