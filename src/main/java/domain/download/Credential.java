package domain.download;

/**
 * A token a sign-in provider gives for the user: Apple or Google.
 */
public sealed interface Credential permits AppleToken, GoogleIdToken {
}
