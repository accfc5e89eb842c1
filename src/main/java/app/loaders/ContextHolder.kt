package app.loaders

/**
 * androidx's Loader, whose context Kodein's androidx context translators read (app/di's TokenSelector, ordinal 1,
 * registered by DiModuleInitializer under the Kodein token ConfigTypeToken).
 */
typealias ContextHolder = androidx.loader.content.Loader<*>
