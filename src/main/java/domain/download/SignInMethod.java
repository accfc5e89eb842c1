package domain.download;

/**
 * How the user signs in: with an email and a password, or with a provider's credential.
 */
public sealed interface SignInMethod permits EmailPassword, Provider {
}
