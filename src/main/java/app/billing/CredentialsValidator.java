/*
 * Suspend-style check of ProviderCredentials whose continuation accepts a Playable result.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public interface CredentialsValidator {
    Object validate(ProviderCredentials providerCredentials, Continuation<? super app.domain.entities.Playable> continuation);
}
