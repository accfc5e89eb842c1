package app.billing;

/**
 * How an account signs in: email and password, Google or Apple.
 */
public enum AuthProvider {
    Email,
    Google,
    Apple
}
