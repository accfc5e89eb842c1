/*
 * Holds credentials and a registry until invoke validates the credentials with the registry's
 * validator for their provider type.
 */
package app.billing

import app.domain.entities.Playable

class SourceFetchLambda(
    private val request: ProviderCredentials,
    private val registry: EventSource,
) {
    /**
     * getValue throws NoSuchElementException when no validator is registered for that provider
     * type.
     */
    suspend fun invoke(): Playable = when (request) {
        is XtreamCredentials -> registry.validators.getValue(ProviderType.Xtream).validate(request)
        is OneStreamCredentials -> registry.validators.getValue(ProviderType.OneStream).validate(request)
    }
}
