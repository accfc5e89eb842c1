package app.billing

/** The movies' repository: the movies of the library and of the providers (PurchaseMap). */
open class PurchaseMapBase(source: PlaylistSource, services: Map<ProviderKind, @JvmSuppressWildcards Any>) :
    MediaRepository(source, services)
