/*
 * Passes its source and provider API map unchanged to MediaRepository.
 */
package app.billing

class RepoHolder(source: PlaylistSource, apis: Map<ProviderKind, @JvmSuppressWildcards Any>) : MediaRepository(source, apis)
